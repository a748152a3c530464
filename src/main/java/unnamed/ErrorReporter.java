package unnamed;

/** Reports an error the app met: it goes to the log and is kept as the last error. */
public final class ErrorReporter {
    public static volatile String lastError;

    private ErrorReporter() {
    }

    public static void report(String message) {
        lastError = message;
        AppPreferences.log("\u26a0\ufe0f Ошибка: " + message, false);
    }
}
