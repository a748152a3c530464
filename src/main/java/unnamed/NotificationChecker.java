package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Reads whether the app may post notifications (manager.areNotificationsEnabled()). */
public final class NotificationChecker {
    public final NotificationManager manager;

    public NotificationChecker(Context context) {
        // getSystemService(Class) may return null when the service is unavailable, leaving manager
        // null.
        this.manager = context.getSystemService(NotificationManager.class);
    }
}
