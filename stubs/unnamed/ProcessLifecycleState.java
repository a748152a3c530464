package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner under its renamed form: counts started
 * and resumed activities; ON_PAUSE and ON_STOP of the process are sent 700 ms after the last
 * activity pauses (a TaskRunnable of kind 8), so a rotation sends neither.
 */
public final class ProcessLifecycleState {
    static final long TIMEOUT_MS = 700L;
    public final EventDispatcher registry = new EventDispatcher();
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delayedPause = new TaskRunnable(this, (byte) 8);

    public void activityStarted() {
        startedCount++;
        if (startedCount == 1 && stopSent) {
            registry.dispatch(LifecycleEvent.ON_START);
            stopSent = false;
        }
    }

    public void activityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (pauseSent) {
                registry.dispatch(LifecycleEvent.ON_RESUME);
                pauseSent = false;
            } else {
                handler.removeCallbacks(delayedPause);
            }
        }
    }

    public void activityPaused() {
        resumedCount--;
        if (resumedCount == 0) {
            handler.postDelayed(delayedPause, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        startedCount--;
        if (startedCount == 0 && pauseSent) {
            registry.dispatch(LifecycleEvent.ON_STOP);
            stopSent = true;
        }
    }
}
