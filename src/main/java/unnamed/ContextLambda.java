package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Clicks that need the context: kind 0 opens the contact page (setting app.support.url, the app
 * server's /support page by default), kind 1 clears the trip history (in memory and
 * history.json), kind 2 opens the Yandex login.
 */
public final class ContextLambda implements Function0 {
    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    public static String supportUrl() {
        // The system property wins; otherwise it is the app server's base URL plus /support.
        return System.getProperty("app.support.url", ApiClient.INSTANCE.baseUrl() + "/support");
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // If no app takes the link, the failure is only reported and the click does not
                // throw.
                if (!ScreenParts.startFirst(context, new Intent(Intent.ACTION_VIEW, Uri.parse(supportUrl())))) {
                    ErrorReporter.report("no_browser");
                }
                break;
            case 1:
                clearHistory(context);
                break;
            // Every kind other than 0 and 1 opens the login.
            default:
                ScreenParts.openLogin(context);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Empties the history state at once and rewrites history.json empty on the I/O thread. */
    public static void clearHistory(Context context) {
        ArrayList<HistoryEntry> empty = new ArrayList<>();
        // The state is emptied before the file, so the screen clears even if the write fails
        // later.
        AppPreferences.history.setValue(empty);
        // The background task keeps the application context when there is one, else the given
        // context.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AppPreferences.ioExecutor.execute(() -> {
            try {
                AppPreferences.saveHistory(appContext, empty);
            } catch (Exception e) {
                // A failed write is only logged, and the in-memory history stays empty.
                AppPreferences.log("⚠️ История не очищена: " + e.getClass().getSimpleName(), false);
            }
        });
        AppPreferences.log("История очищена", false);
    }
}
