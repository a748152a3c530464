package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Diagnostics of the app: started once per process (ReportUploader label 0), it makes sure the diag
 * directory exists and writes a line describing the device and app into the day's log. The problem
 * report goes to reportUrl(), a setting (system property report.api.url) that names the report
 * host by default.
 */
public final class DiagnosticsApi {
    public static final String DEFAULT_REPORT_BASE = "https://api.report-service.example";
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
        String base = System.getProperty("report.api.url", DEFAULT_REPORT_BASE);
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + "/v1/report";
    }
}
