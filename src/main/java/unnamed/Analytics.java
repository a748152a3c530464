package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The app's analytics events: each is kept (the latest 100) and written to the debug log. */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();
    private static final List<String> recent = new ArrayList<>();

    private Analytics() {
    }

    public static void track(String event, JSONObject params) {
        String line = params == null ? event : event + " " + params;
        synchronized (recent) {
            recent.add(line);
            // At most 100 kept; the oldest is dropped first.
            if (recent.size() > 100) recent.remove(0);
        }
        AppPreferences.log("\ud83d\udcca " + line, true);
    }

    /** track with the context the event came from (AppMetrica reports through it); it may be null. */
    public static void track(String event, JSONObject params, Context context) {
        // The context is not used here; both overloads record the same line.
        track(event, params);
    }

    /**
     * Kotlin's default-argument bridge of track(event, params = null, context = null): bit 2 of
     * mask leaves params out, bit 4 the context.
     */
    public static void track$default(Analytics analytics, String event, JSONObject params, Context context, int mask) {
        // For example, mask 6 drops both params and context, and mask 0 keeps both.
        track(event, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? null : context);
    }

    /** The events tracked so far, oldest first, as "name {params}". */
    public static List<String> recentEvents() {
        synchronized (recent) {
            // A copy taken under the lock, so the caller can iterate without holding it.
            return new ArrayList<>(recent);
        }
    }
}
