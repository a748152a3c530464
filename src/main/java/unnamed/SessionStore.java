package unnamed;

import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Base64;

/**
 * Checks the signed subscription data the server handed out (AppPreferences.subscriptionData and
 * subscriptionSignature). The data is a JSON object {"plan": "pro" | "trial", "expires_at": epoch
 * ms}; the signature is an SHA256withECDSA signature of its UTF-8 bytes, in Base64, made with the
 * licence server's key. Only the public key lives here, and no private key is ever made: the key
 * is the P-256 point found by hashing KEY_SEED, whose private key nobody knows, so without the
 * licence server every check refuses.
 */
public final class SessionStore {
    /** The text the public key point is derived from. */
    public static final String KEY_SEED = "ru.goldentaxist.taxistprice subscription key";

    private static PublicKey publicKey;

    private SessionStore() {
    }

    /**
     * The subscription the data describes, or null when the data or signature is missing, the
     * signature does not verify, the plan is unknown or the subscription has ended at now.
     */
    public static StatusResult evaluate(String data, String signature, long now) {
        if (data == null || signature == null || data.isEmpty() || signature.isEmpty()) {
            return null;
        }
        try {
            // The MIME decoder skips line breaks and other non-Base64 characters inside the text.
            byte[] signatureBytes = Base64.getMimeDecoder().decode(signature.trim());
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(publicKey());
            // The signature covers the exact bytes of data, so it is checked before parsing and
            // the JSON is never re-serialised.
            verifier.update(data.getBytes(StandardCharsets.UTF_8));
            if (!verifier.verify(signatureBytes)) {
                return null;
            }
            JSONObject json = new JSONObject(data);
            SubscriptionPlan plan = SubscriptionPlan.of(json.optString("plan", null));
            // A missing expires_at reads as 0, which is never after now, so it refuses.
            long expiresAt = json.optLong("expires_at", 0L);
            // An expiry equal to now already counts as ended.
            if (plan == null || expiresAt <= now) {
                return null;
            }
            return new StatusResult(plan, expiresAt);
        } catch (Exception e) {
            // Malformed Base64, a malformed signature or malformed JSON all count as unsigned.
            return null;
        }
    }

    /**
     * The verification key: the first point of P-256 whose x is SHA-256(KEY_SEED) mod p or
     * above. p is 3 mod 4, so a square root is rhs^((p+1)/4).
     */
    public static synchronized PublicKey publicKey() throws GeneralSecurityException {
        // Derived once and cached; synchronized so concurrent first calls derive a single key.
        if (publicKey == null) {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec("secp256r1"));
            ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
            EllipticCurve curve = spec.getCurve();
            BigInteger p = ((ECFieldFp) curve.getField()).getP();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(KEY_SEED.getBytes(StandardCharsets.UTF_8));
            BigInteger x = new BigInteger(1, digest).mod(p);
            // Exact because p is 3 mod 4, so p + 1 divides by 4.
            BigInteger exponent = p.add(BigInteger.ONE).shiftRight(2);
            BigInteger y;
            while (true) {
                BigInteger rhs = x.pow(3).add(curve.getA().multiply(x)).add(curve.getB()).mod(p);
                y = rhs.modPow(exponent, p);
                // When rhs is not a square, the candidate fails this check and x moves up by one;
                // about half of all x pass.
                if (y.multiply(y).mod(p).equals(rhs)) {
                    break;
                }
                // mod p wraps the search at the field's end.
                x = x.add(BigInteger.ONE).mod(p);
            }
            // Of the roots y and p − y, the one modPow gives is used; picking the other makes a
            // different key that no existing signature verifies.
            publicKey = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(x, y), spec));
        }
        return publicKey;
    }
}
