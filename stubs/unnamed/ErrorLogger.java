package unnamed;

/** Stand-in for Compose's throwIllegalStateException helper under a renamed form; see Errors. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
