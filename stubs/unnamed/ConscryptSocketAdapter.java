package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/** Stand-in for okhttp3's ConscryptSocketAdapter: session tickets, SNI and ALPN on Conscrypt sockets. */
public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List<String> protocols) {
        if (!matchesSocket(sslSocket)) {
            return;
        }
        Conscrypt.setUseSessionTickets(sslSocket, true);
        if (hostname != null) {
            Conscrypt.setHostname(sslSocket, hostname);
        }
        List<String> names = new ArrayList<>();
        for (String protocol : protocols) {
            if (!"http/1.0".equals(protocol)) {
                names.add(protocol);
            }
        }
        Conscrypt.setApplicationProtocols(sslSocket, names.toArray(new String[0]));
    }
}
