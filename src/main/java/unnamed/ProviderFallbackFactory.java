package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

public final class ProviderFallbackFactory implements EngineLookup {
    public final byte kind;
    public final ThreadPool source;

    public ProviderFallbackFactory(ThreadPool source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object create(String name) {
        try {
            byte kind = this.kind;
            ThreadPool source = this.source;
            Object result = source;
            Exception error = null;
            int index = 0;
            switch (kind) {
                case 0: {
                    String[] names = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                    ArrayList providers = new ArrayList<>();
                    for (int i = 0; i < 2; i++) {
                        Provider provider = Security.getProvider(names[i]);
                        if (provider != null) {
                            providers.add(provider);
                        }
                    }
                    int count = providers.size();
                    Exception firstError = null;
                    while (index < count) {
                        Object item = providers.get(index);
                        index++;
                        Provider provider = (Provider) item;
                        try {
                            result = source.getInstance(name, provider);
                        } catch (Exception caught) {
                            if (firstError == null) {
                                firstError = caught;
                            }
                            continue;
                        }
                        return result;
                    }
                    // No preferred provider worked; fall back to the platform default.
                    result = source.getInstance(name, null);
                    return result;
                }
                default: {
                    String[] names = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                    ArrayList providers = new ArrayList<>();
                    for (int i = 0; i < 3; i++) {
                        Provider provider = Security.getProvider(names[i]);
                        if (provider != null) {
                            providers.add(provider);
                        }
                    }
                    int count = providers.size();
                    while (index < count) {
                        Object item = providers.get(index);
                        index++;
                        Provider provider = (Provider) item;
                        try {
                            return source.getInstance(name, provider);
                        } catch (Exception failure) {
                            if (error == null) {
                                error = failure;
                            }
                        }
                    }
                    throw new GeneralSecurityException("No good Provider found.", error);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
