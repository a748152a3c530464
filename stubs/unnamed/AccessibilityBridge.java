package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat under its renamed form:
 * after a semantics change, a TaskRunnable of kind 1 lays the view out and records the node ids
 * that appeared or disappeared since the last check (the content-changed events to send).
 */
public final class AccessibilityBridge {
    public final RootView view;
    public boolean checkScheduled;
    public IdSet previousIds = new IdSet();
    public final ArrayList<Integer> changedIds = new ArrayList<>();

    public AccessibilityBridge(RootView view) {
        this.view = view;
    }

    public void onSemanticsChange(Handler handler) {
        if (!checkScheduled) {
            checkScheduled = true;
            handler.post(new TaskRunnable(this, (byte) 1));
        }
    }

    public void checkForSemanticsChanges() {
        IdSet current = view.semanticsIds();
        for (int id : current.toArray()) {
            if (!previousIds.contains(id) && !changedIds.contains(id)) {
                changedIds.add(id);
            }
        }
        for (int id : previousIds.toArray()) {
            if (!current.contains(id) && !changedIds.contains(id)) {
                changedIds.add(id);
            }
        }
        previousIds = current;
    }
}
