package unnamed;

/** Stand-in for Kotlin's exhaustive-when failure under a renamed form; see Errors. */
public final class Checks {
    private Checks() {
    }

    public static void fail() {
        Errors.noWhenBranch();
    }
}
