package unnamed;

/** Stand-in for Kotlin's Result helpers (ResultKt) under their renamed form. */
public final class Results {
    private Results() {
    }

    /** Throws the exception of a failed result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Result.exceptionOrNull: the exception of a failed result (boxed either way), else null. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof FailureResult) {
            return ((FailureResult) result).exception;
        }
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** The boxed failure that a continuation is resumed with. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
