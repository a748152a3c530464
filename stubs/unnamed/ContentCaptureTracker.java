package unnamed;

import android.os.Handler;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.Unit;

/**
 * Stand-in for Compose's AndroidContentCaptureManager under its renamed form: after a semantics
 * change, a TaskRunnable of kind 2 compares the view's semantics ids with the previous ones and
 * queues appear and disappear events.
 */
public final class ContentCaptureTracker {
    public final RootView view;
    public boolean enabled = true;
    public IdSet previousIds = new IdSet();
    public IdSet previousRoot = new IdSet();
    public final ArrayList<CaptureEvent> pendingEvents = new ArrayList<>();
    public final ArrayDeque<Object> boundsUpdates = new ArrayDeque<>();
    public long eventTimestamp;
    public boolean checkPending;

    public ContentCaptureTracker(RootView view) {
        this.view = view;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void onSemanticsChange(Handler handler) {
        eventTimestamp = System.currentTimeMillis();
        if (!checkPending) {
            checkPending = true;
            handler.post(new TaskRunnable(this, (byte) 2));
        }
    }

    public IdSet currentSemanticsNodes() {
        return view.semanticsIds();
    }

    public void sendAppearEvents(SemanticsEntry node, IdSet previous) {
        if (node == null) {
            return;
        }
        for (SemanticsEntry child : node.children) {
            if (!previous.contains(child.id)) {
                pendingEvents.add(new CaptureEvent(child.id, eventTimestamp, CaptureEventType.VIEW_APPEAR, child.text));
                boundsUpdates.offer(Unit.INSTANCE);
            }
            sendAppearEvents(child, previous);
        }
    }

    public void updateSnapshot(IdSet current) {
        previousRoot = current.copy();
    }

    public void updateTrackedIds() {
        previousIds = currentSemanticsNodes();
    }
}
