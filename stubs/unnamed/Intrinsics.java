package unnamed;

/** Stand-in for Kotlin's Intrinsics.areEqual under its renamed form; see Objects2. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects2.equal(first, second);
    }
}
