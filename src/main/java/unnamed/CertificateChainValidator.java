/*
 * Checks a server's certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the chain the platform accepts. A CertificateException from that check becomes an
 * SSLPeerUnverifiedException that keeps the original as its cause, and it is thrown unchecked
 * through a generic rethrow helper. Two validators are equal only when they wrap the same trust
 * manager instance.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateChainValidator extends TrustManagerBase {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public CertificateChainValidator(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    public final boolean equals(Object obj) {
        // Equality uses the identity of the wrapped trust manager, which matches the identity hash
        // below; the extensions object plays no part.
        return (obj instanceof CertificateChainValidator) && ((CertificateChainValidator) obj).trustManager == this.trustManager;
    }

    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override // unnamed.TrustManagerBase
    public final List verifyChain(String host, List chain) {
        X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // The auth type passed to the platform check is always the fixed string RSA.
            List trustedChain = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", host);
            Objects.requireNonNull(trustedChain);
            return trustedChain;
        } catch (CertificateException e) {
            // The message and cause are carried over, so callers still see the platform's reason
            // for the rejection.
            SSLPeerUnverifiedException peerError = new SSLPeerUnverifiedException(e.getMessage());
            peerError.initCause(e);
            throw sneakyThrow(peerError);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
