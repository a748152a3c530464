package unnamed;

import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

import org.junit.Test;

/** The licence check refuses subscription data the licence server's key did not sign. */
public class SessionStoreTest {

    @Test
    public void refusesUnsignedAndTamperedData() throws Exception {
        // Expires a day ahead (86 400 000 ms), so each refusal below comes from the signature, not
        // from expiry.
        String data = "{\"plan\":\"pro\",\"expires_at\":" + (System.currentTimeMillis() + 86_400_000L) + "}";
        KeyPairGenerator keys = KeyPairGenerator.getInstance("EC");
        keys.initialize(new ECGenParameterSpec("secp256r1"));
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.generateKeyPair().getPrivate());
        signer.update(data.getBytes(StandardCharsets.UTF_8));
        // A real signature of the exact bytes, made by a fresh P-256 key rather than the licence
        // server's.
        String otherKey = Base64.getEncoder().encodeToString(signer.sign());

        assertNull(SessionStore.evaluate(data, null, 0L));
        assertNull(SessionStore.evaluate(data, "", 0L));
        assertNull(SessionStore.evaluate(data, "dGFtcGVyZWQ=", 0L));
        assertNull(SessionStore.evaluate(data, otherKey, 0L));
    }
}
