package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Diagnostics of the app: started once per process (ReportUploader label 0), it makes sure the diag
 * directory exists and writes a line describing the device and app into the day's log. The problem
 * report goes to reportUrl(), on the app's own server (ApiClient's base, the setting app.api.url).
 */
public final class DiagnosticsApi {
    public static volatile boolean started;

    private DiagnosticsApi() {
    }

    public static void start(Context context) {
        if (started) {
            return;
        }
        started = true;
        new File(context.getApplicationContext().getFilesDir(), "diag").mkdirs();
        AppPreferences.log("🩺 Диагностика: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + ", версия " + AppUtils.appVersion(context), false);
    }

    /** Where problem reports are posted. */
    public static String reportUrl() {
        return ApiClient.INSTANCE.baseUrl() + "/v1/report";
    }
}
