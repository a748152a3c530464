/*
 * Holds the default flow concurrency. It is read once at class load from the
 * kotlinx.coroutines.flow.defaultConcurrency flag, with 16, 1 and Integer.MAX_VALUE passed to the
 * reader.
 */
package unnamed;

public abstract class FlowDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        DEFAULT_CONCURRENCY = (int) FlagReader.readBounded("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Integer.MAX_VALUE);
    }
}
