package unnamed;

import static org.junit.Assert.*;

import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.Collections;
import javax.crypto.Cipher;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.conscrypt.Conscrypt;
import org.junit.Test;

public class NetworkPartsTest {
    interface Block {
        void run() throws Exception;
    }

    /** What block throws: class and message. */
    static String thrown(Block block) {
        try {
            block.run();
        } catch (Exception e) {
            // A cause, when present, is added after " < " by class name only, without its message.
            return e.getClass().getSimpleName() + ": " + e.getMessage() + (e.getCause() != null ? " < " + e.getCause().getClass().getSimpleName() : "");
        }
        // Null means the block completed without throwing.
        return null;
    }

    /** Writes n bytes to s; returns the flushed frame sizes, "!" marking end of stream. */
    static String write(Http2Stream s, int n) {
        // Frames collect in connection.flushed across calls, so each result lists every frame sent
        // on that connection so far, not only this write's.
        s.sink.write(new Buffer().write(new byte[n]), n);
        s.connection.flush();
        StringBuilder out = new StringBuilder();
        for (Http2Connection.Frame f : s.connection.flushed) {
            out.append(f.data.length).append(f.endStream ? "! " : " ");
        }
        return out.toString();
    }

    @Test
    public void streamSinkKeepsToWindowAndChunks() {
        Http2Stream s = new Http2Stream(3, new Http2Connection(), false, false);
        // With 65535 as the window, 65000 already written leaves 535.
        s.writeBytesTotal = 65000;
        // The comment's example: 65000 of 65535 used, 16384 buffered sends 535.
        assertEquals("535 ", write(s, 16384));
        s.addBytesToWriteWindow(100000);
        s.sink.flush();
        // The larger window lets the rest go: 16384 - 535 = 15849. The 40000 bytes then split into
        // frames of at most 16384: 16384 + 16384 + 7232.
        assertEquals("535 15849 16384 16384 7232 ", write(s, 40000));
        // These 100 bytes stay buffered. They are less than a frame, and only the connection is
        // flushed, not the sink.
        assertEquals("535 15849 16384 16384 7232 ", write(s, 100));
        s.sink.close();
        // A second close adds no second final frame.
        s.sink.close();
        assertEquals("535 15849 16384 16384 7232 100! ", write(s, 0));
        // Flushing a closed sink fails.
        assertEquals("IOException: stream closed", thrown(s.sink::flush));
        // An empty buffer closes with an empty final frame, unless the stream failed.
        Http2Stream empty = new Http2Stream(5, s.connection, false, false);
        empty.sink.close();
        Http2Stream reset = new Http2Stream(7, s.connection, false, false);
        // A stream with an error code closes without a frame, so only the empty stream's "0!"
        // appears below.
        reset.errorCode = 8;
        reset.sink.close();
        assertEquals("535 15849 16384 16384 7232 100! 0! ", write(s, 0));
        Http2Stream full = new Http2Stream(9, s.connection, false, false);
        // A full window with an error code fails with the reset instead of waiting for window.
        full.writeBytesTotal = 65535;
        full.errorCode = 2;
        assertEquals("IOException: stream was reset: 2", thrown(() -> write(full, 16384)));
    }

    @Test
    public void canonicalizeHostAndParseIpv6() {
        // A null expectation means the host is rejected. IPv4-mapped addresses come out dotted,
        // and octets with leading zeros or above 255 fail.
        String[][] cases = {
            {"2001:db8:0:0:0:0:0:1", "2001:db8::1"}, {"[1::2]", "1::2"}, {"0:0:0:0:0:0:0:0", "::"},
            {"1:0:0:1:0:0:0:1", "1:0:0:1::1"}, {"1:0:0:1:0:0:1:1", "1::1:0:0:1:1"},
            {"::ffff:192.168.1.1", "192.168.1.1"},
            {"WwW.Example.COM", "www.example.com"}, {"b\u00fccher.de", "xn--bcher-kva.de"},
            {"[::1", null}, {"1:2:3:4:5:6:7:8:9", null}, {"1::2::3", null}, {"12345::", null},
            {"::ffff:1.2.3.04", null}, {"::ffff:1.2.3.256", null}, {"::ffff:1.2.3", null},
            {"1:2", null}, {"a#b", null}, {"", null}, {"a\u007fb", null},
        };
        for (String[] c : cases) {
            assertEquals(c[0], c[1], AppUtils.canonicalizeHost(c[0]));
        }
        // Only the range from index 2 to 12 is parsed, so the "x:" before it is ignored.
        assertEquals("/0:0:0:1:0:0:0:2", AppUtils.parseIpv6(2, "x:0:0:0:1::2", 12).toString());
    }

    static SSLSocket socket(SSLContext ctx) throws Exception {
        // Null arguments take the default key managers, trust managers and randomness.
        ctx.init(null, null, null);
        return (SSLSocket) ctx.getSocketFactory().createSocket();
    }

    @Test
    public void conscryptAndProviderFallback() throws Exception {
        ProviderFallbackFactory digests = new ProviderFallbackFactory(new ThreadPool("MessageDigest"), (byte) 0);
        ProviderFallbackFactory ciphers = new ProviderFallbackFactory(new ThreadPool("Cipher"), (byte) 1);
        Provider[] saved = Security.getProviders();
        try {
            for (Provider p : saved) {
                // Removing these makes the default TLS socket not Conscrypt's, and leaves "Cipher"
                // lookups with no provider to choose.
                if (p.getName().matches("GmsCore_OpenSSL|AndroidOpenSSL|Conscrypt")) {
                    Security.removeProvider(p.getName());
                }
            }
            ConscryptSocketAdapterFactory factory = new ConscryptSocketAdapterFactory();
            assertFalse(factory.matchesSocket(socket(SSLContext.getInstance("TLS"))));
            SSLSocket socket = socket(SSLContext.getInstance("TLS", Conscrypt.newProvider()));
            assertTrue(factory.matchesSocket(socket));
            // "http/1.0" is not passed on as an application protocol.
            factory.create(socket).configureTlsExtensions(socket, "example.com", Arrays.asList("http/1.0", "http/1.1", "h2"));
            assertEquals("example.com", Conscrypt.getHostname(socket));
            assertEquals(Arrays.asList("http/1.1", "h2"), Arrays.asList(Conscrypt.getApplicationProtocols(socket)));
            // Kind 0 falls back to the platform default, kind 1 has no fallback.
            assertNotNull(digests.create("SHA-256"));
            assertTrue(thrown(() -> digests.create("NOPE")).startsWith("NoSuchAlgorithmException"));
            assertEquals("GeneralSecurityException: No good Provider found.", thrown(() -> ciphers.create("AES")));
            // Once Conscrypt is added, the same kind 1 factory finds it. An unknown algorithm then
            // fails with the lookup error as cause.
            Security.addProvider(Conscrypt.newProvider());
            assertEquals("Conscrypt", ((Cipher) ciphers.create("AES/GCM/NoPadding")).getProvider().getName());
            assertEquals("GeneralSecurityException: No good Provider found. < NoSuchAlgorithmException",
                    thrown(() -> ciphers.create("NOPE")));
        } finally {
            Security.removeProvider("Conscrypt");
            // Providers go back in their saved order; positions are 1-based.
            for (int i = 0; i < saved.length; i++) {
                Security.insertProviderAt(saved[i], i + 1);
            }
        }
        KeyTemplate t = new KeyTemplate("type.googleapis.com/google.crypto.tink.AesGcmKey", new byte[]{16}, "TINK");
        KeyManager.registerKeyTemplates(Collections.singletonMap("AES128_GCM_T", t));
        // The registered template comes back as the same instance.
        assertSame(t, AppUtils.getKeyTemplate("AES128_GCM_T"));
        assertEquals("GeneralSecurityException: cannot find key template: NONE", thrown(() -> AppUtils.getKeyTemplate("NONE")));
    }
}
