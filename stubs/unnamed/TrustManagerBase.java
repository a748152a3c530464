package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for okhttp3's CertificateChainCleaner (verifyChain of a host's chain), which shares
 * its renamed class with a few Kotlin collection helpers (listOf, asIterable, throwIndexOverflow).
 */
public abstract class TrustManagerBase {
    public abstract List verifyChain(String host, List chain);

    public static <T> List<T> listOf(T[] items) {
        // Unlike Kotlin's listOf, set() throws on this list; Kotlin returns the array's plain
        // asList view.
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> Iterable<T> asIterable(T[] items) {
        return items.length == 0 ? Collections.emptyList() : Arrays.asList(items);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
