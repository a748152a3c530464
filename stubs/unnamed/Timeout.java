package unnamed;

import java.io.InterruptedIOException;

/** Stand-in for okio's AsyncTimeout: enter() starts a deadline, exitAndThrowIfTimedOut() checks it. */
public class Timeout {
    public long timeoutNanos;
    private long deadline;
    private boolean inQueue;

    public Timeout timeout(long nanos) {
        this.timeoutNanos = nanos;
        return this;
    }

    public void enter() {
        inQueue = timeoutNanos > 0;
        deadline = System.nanoTime() + timeoutNanos;
    }

    public boolean exit() {
        // The deadline is checked only on exit here; okio also calls timedOut() from a watchdog
        // thread while the operation is still running.
        boolean timedOut = inQueue && System.nanoTime() - deadline >= 0;
        inQueue = false;
        return timedOut;
    }

    public void exitAndThrowIfTimedOut() throws InterruptedIOException {
        if (exit()) {
            throw new InterruptedIOException("timeout");
        }
    }
}
