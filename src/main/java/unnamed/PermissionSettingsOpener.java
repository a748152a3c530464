package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import kotlin.Unit;

/**
 * Clicks of the permissions screen items that open a screen: kind 0 the Yandex login, 1 the
 * accessibility settings, 2 the "draw over other apps" setting, 3 the battery optimisation
 * request, 4 the vendor's background (eco-mode) settings.
 */
public final class PermissionSettingsOpener implements Function0 {
    /** Vendor screens for background work, tried in order when the phone has them. */
    static final String[][] VENDOR_SCREENS = {
            {"com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"},
            {"com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"},
            {"com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"},
    };

    public final Activity activity;
    public final byte kind;

    public PermissionSettingsOpener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The package: URI points a settings screen at this app's own entry instead of a list.
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        // Any kind above 3 takes the vendor branch.
        switch (kind) {
            case 0:
                ScreenParts.openLogin(activity);
                break;
            case 1:
                ScreenParts.startFirst(activity, new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                break;
            case 2:
                // The package-specific screen first; the second intent, without the package,
                // serves phones that reject it.
                ScreenParts.startFirst(activity, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri),
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                break;
            case 3:
                // The direct exemption request first; if it cannot start, the general list of
                // optimisation exemptions.
                ScreenParts.startFirst(activity, new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, packageUri),
                        new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
                break;
            default:
                // The first vendor screen this phone has; without one, the app's own settings page,
                // where the vendors put their background and battery switches.
                for (String[] screen : VENDOR_SCREENS) {
                    // Package and activity class come from one row of VENDOR_SCREENS.
                    ComponentName component = new ComponentName(screen[0], screen[1]);
                    // A screen counts only if it is installed and actually starts; a refused start
                    // is logged by startFirst, and the loop tries the next row.
                    if (isInstalled(activity, component) && ScreenParts.startFirst(activity, new Intent().setComponent(component))) {
                        AppPreferences.log("Эко-режим: открыты настройки " + Build.MANUFACTURER, true);
                        return Unit.INSTANCE;
                    }
                }
                // Reached only when no vendor screen started, or for phones with none of them.
                ScreenParts.startFirst(activity, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
                break;
        }
        return Unit.INSTANCE;
    }

    /** Whether the phone has the activity (a vendor's settings screen). */
    static boolean isInstalled(Activity activity, ComponentName component) {
        try {
            // Flags 0: only existence is checked. NameNotFoundException means this phone lacks the
            // screen.
            activity.getPackageManager().getActivityInfo(component, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
