package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.Provider;

/**
 * Stand-in for Tink's EngineWrapper (renamed ThreadPool in the files): gets one JCA engine kind
 * (Cipher, Mac, Signature, MessageDigest, KeyFactory, KeyAgreement, KeyPairGenerator) for an
 * algorithm from a given provider, or from the platform default when the provider is null.
 */
public final class ThreadPool {
    public final String engine;

    public ThreadPool(String engine) {
        this.engine = engine;
    }

    public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        try {
            Class<?> type = Class.forName(("Cipher Mac KeyAgreement".contains(engine) ? "javax.crypto." : "java.security.") + engine);
            return provider == null ? type.getMethod("getInstance", String.class).invoke(null, algorithm)
                    : type.getMethod("getInstance", String.class, Provider.class).invoke(null, algorithm, provider);
        } catch (InvocationTargetException e) {
            throw (GeneralSecurityException) e.getCause();
        } catch (ReflectiveOperationException e) {
            throw new GeneralSecurityException("unknown engine " + engine);
        }
    }
}
