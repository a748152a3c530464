package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for okhttp3's CertificateChainCleaner (verifyChain of a host's chain), which shares
 * its renamed class with a few Kotlin collection helpers (listOf, asIterable, throwIndexOverflow).
 */
public abstract class TrustManagerBase {
    /** Returns the verified chain for host, or throws SSLPeerUnverifiedException. */
    public abstract List verifyChain(String host, List chain);

    /** Kotlin's listOf(vararg): a read-only list of the items in order. */
    public static <T> List<T> listOf(T[] items) {
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    /** Kotlin's Array.asIterable(). */
    public static <T> Iterable<T> asIterable(T[] items) {
        return items.length == 0 ? Collections.emptyList() : Arrays.asList(items);
    }

    /** Kotlin's throwIndexOverflow(). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
