package unnamed;

/** Stand-in for kotlinx.coroutines' systemProp (an int setting). */
public final class ResultKt {
    private ResultKt() {
    }

    /**
     * The mask is ignored; the bounds are always 1 and Integer.MAX_VALUE, the library's defaults.
     */
    public static int systemProp(int defaultValue, String name, int mask) {
        return (int) FlagReader.readBounded(name, defaultValue, 1L, Integer.MAX_VALUE);
    }
}
