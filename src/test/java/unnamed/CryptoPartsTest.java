package unnamed;

import static org.junit.Assert.*;

import android.net.http.X509TrustManagerExtensions;
import android.os.Parcel;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CryptoPartsTest {
    /** Trusts chains only for host "good.test". */
    public static class HostTrust implements X509TrustManager {
        /**
         * X509TrustManagerExtensions looks up this host-aware overload by reflection. It is the
         * only check here that can fail.
         */
        public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host)
                throws CertificateException {
            // Compares the joined string, so any pair that concatenates to "good.testRSA" passes,
            // for example host "good.test" with authType "RSA".
            if (!(host + authType).equals("good.testRSA")) {
                throw new CertificateException("untrusted " + host);
            }
            return Collections.emptyList();
        }

        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    @Test
    public void certificateChainValidator() {
        HostTrust tm = new HostTrust();
        CertificateChainValidator v = new CertificateChainValidator(tm, new X509TrustManagerExtensions(tm));
        assertEquals(Collections.emptyList(), v.verifyChain("good.test", Collections.emptyList()));
        // A rejected host surfaces as SSLPeerUnverifiedException carrying the trust manager's
        // message and its CertificateException.
        assertEquals("SSLPeerUnverifiedException: untrusted bad.test < CertificateException",
                NetworkPartsTest.thrown(() -> v.verifyChain("bad.test", Collections.emptyList())));
        // Equality follows the trust manager alone: a null extension still compares equal.
        // HostTrust has no equals, so another instance differs.
        assertEquals(v, new CertificateChainValidator(tm, null));
        assertNotEquals(v, new CertificateChainValidator(new HostTrust(), null));
    }

    @Test
    public void parcelableAndResults() {
        Parcel p = Parcel.obtain();
        // -1 and 65536 check that values pass as full ints, with the sign and the bits above 16
        // intact.
        new IntListParcelable(3, Arrays.asList(7, -1, 65536)).writeToParcel(p, 0);
        // Reading starts at the current position, which is at the end after writing.
        p.setDataPosition(0);
        IntListParcelable back = IntListParcelable.CREATOR.createFromParcel(p);
        assertEquals(3, back.type);
        assertEquals(Arrays.asList(7, -1, 65536), back.items);
        p.recycle();
        HelloResult a = new HelloResult("t", false, false, true, false, "1.0", null, true, null, "2030", null);
        HelloResult b = new HelloResult("t", false, false, true, false, "1.0", null, true, null, "2030", null);
        assertTrue(a.equals(b) && a.hashCode() == b.hashCode());
        // Differs only in the last argument, null against true.
        assertNotEquals(a, new HelloResult("t", false, false, true, false, "1.0", null, true, null, "2030", true));
        assertEquals("ClientTelemetry.API", new ClientTelemetryClient(RuntimeEnvironment.getApplication(),
                ClientTelemetryClient.API, null, new ClientSettings()).api.name);
    }
}
