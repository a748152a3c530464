package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Stand-in for okhttp3.internal.platform.android.SocketAdapter: TLS options of one socket kind. */
public interface SocketAdapter {
    boolean matchesSocket(SSLSocket sslSocket);

    void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<String> protocols);
}
