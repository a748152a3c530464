/*
 * Continuation that stores the value it is resumed with, sets the top bit of labelBits, and
 * re-enters runSuspending with itself so the suspended call continues with that result.
 */
package unnamed;

public final class SuspendContinuation extends ResumableImpl {
    public SuspendState state;
    public PendingValue pending;
    public boolean started;
    public Object result;
    public int labelBits;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return AtomicUtilsKt.runSuspending(null, false, null, this);
    }
}
