package unnamed;

/** Stand-in for kotlinx.coroutines' systemProp (an int setting) and Kotlin's ResultKt.throwOnFailure (see Results). */
public final class ResultKt {
    private ResultKt() {
    }

    public static int systemProp(int defaultValue, String name, int mask) {
        return (int) FlagReader.readBounded(name, defaultValue, 1L, Integer.MAX_VALUE);
    }

    public static void throwOnFailure(Object result) {
        Results.throwOnFailure(result);
    }
}
