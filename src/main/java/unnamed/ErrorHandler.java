package unnamed;

/** A callback for an error a coroutine ended with (SubscriptionScreenLambda kind 0). */
public interface ErrorHandler {
    /** Reports the error through ErrorReporter. */
    ErrorHandler REPORT = error -> ErrorReporter.report(String.valueOf(error.getMessage() != null ? error.getMessage() : error));

    void invoke(Throwable error);
}
