package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a one-shot pending value (as a CompletableDeferred): await suspends until complete sets it. */
public final class PendingValue {
    private boolean done;
    private Object value;
    private final List<kotlin.coroutines.Continuation<Object>> waiters = new ArrayList<>();

    public synchronized Object await(kotlin.coroutines.Continuation<Object> continuation) {
        if (done) {
            return value;
        }
        waiters.add(continuation);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public boolean complete(Object newValue) {
        List<kotlin.coroutines.Continuation<Object>> resumed;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            value = newValue;
            resumed = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (kotlin.coroutines.Continuation<Object> waiter : resumed) {
            waiter.resumeWith(newValue);
        }
        return true;
    }
}
