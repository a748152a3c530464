package unnamed;

/** Stand-in for Compose's throwIllegalArgumentException helper under a renamed form; see Errors. */
public final class ArgChecks {
    private ArgChecks() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
