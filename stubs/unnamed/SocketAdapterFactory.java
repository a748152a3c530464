package unnamed;

import javax.net.ssl.SSLSocket;

/** Stand-in for okhttp3.internal.platform.android.DeferredSocketAdapter.Factory. */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    SocketAdapter create(SSLSocket sslSocket);
}
