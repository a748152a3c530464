package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Stand-in for a library's callback dispatcher under its renamed form: callbacks posted from any
 * thread are gathered and delivered together, in order, by one TaskRunnable of kind 5 on the
 * executor.
 */
public final class CallbackDispatcher {
    private final Executor executor;
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean scheduled;

    public CallbackDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable callback) {
        boolean schedule;
        synchronized (pending) {
            pending.add(callback);
            schedule = !scheduled;
            scheduled = true;
        }
        if (schedule) {
            executor.execute(new TaskRunnable(this, (byte) 5));
        }
    }

    public static void dispatchPending(CallbackDispatcher dispatcher) {
        ArrayList<Runnable> callbacks;
        synchronized (dispatcher.pending) {
            callbacks = new ArrayList<>(dispatcher.pending);
            dispatcher.pending.clear();
            dispatcher.scheduled = false;
        }
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }
}
