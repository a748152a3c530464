package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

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
        boolean any = provider == null;
        switch (engine) {
            case "Cipher":
                return any ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case "Mac":
                return any ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
            case "Signature":
                return any ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
            case "MessageDigest":
                return any ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
            case "KeyFactory":
                return any ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            case "KeyAgreement":
                return any ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            case "KeyPairGenerator":
                return any ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
            default:
                throw new GeneralSecurityException("unknown engine " + engine);
        }
    }
}
