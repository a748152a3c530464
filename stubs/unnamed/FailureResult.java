package unnamed;

/** Stand-in for Kotlin's Result.Failure: the boxed exception runCatching returns. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
