package unnamed;

/** Stand-in for kotlinx.coroutines' CompletedExceptionally: a job state that ended with cause. */
public class ResultWrapper {
    /**
     * Unlike CompletedExceptionally, this stub has no handled flag.
     */
    public final Throwable cause;

    public ResultWrapper(Throwable cause) {
        this.cause = cause;
    }
}
