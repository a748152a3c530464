package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import ru.goldentaxist.taxistprice.MainActivity;
import ru.goldentaxist.taxistprice.accessibility.TaxiScreenService;

/** AppUtils.PermissionsScreen as MainActivity shows it, with the system state set through Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsScreenTest {
    /**
     * The order matches the item indices used by click(i), item(i) and the positions in
     * statuses().
     */
    static final String[] TITLES = {"Вход в Яндекс", "Специальные возможности", "Поверх других приложений",
            "Отключение оптимизации батареи", "Отключение эко-режимов от производителя", "Геолокация", "Уведомления"};
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The package-specific settings intents carry this as their data, so their URI starts with it.
     */
    final String pkg = "package:" + app.getPackageName();
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void reset() {
        // Each test starts with the session checked but inactive, no heartbeat, the stored flag
        // off, location on and notifications off.
        AppPreferences.sessionChecked.setValue(true);
        AppPreferences.sessionActive.setValue(false);
        AppPreferences.lastHeartbeat.setValue(0L);
        AppPreferences.allPermissionsGranted.setValue(false);
        location(true, true);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    }

    @Test
    public void missingSetWarnsAndEachItemOpensItsScreen() {
        open();
        // Item 4, the eco modes, is always "o"; every other item starts missing.
        assertEquals("----o--", statuses());
        assertEquals("-Единственный вход: по телефону и СМС. Куки живут вечно при ежедневной работе", item(0));
        // Continue does nothing while an item is missing.
        assertFalse(activity.getHost().click("Продолжить"));

        // The login item reopens MainActivity with show_login and 0x20000000, which is
        // FLAG_ACTIVITY_SINGLE_TOP.
        assertEquals("#Intent;launchFlags=0x20000000;component=" + app.getPackageName()
                + "/.MainActivity;B.show_login=true;end", click(0));
        assertEquals("#Intent;action=" + Settings.ACTION_ACCESSIBILITY_SETTINGS + ";end", click(1));
        assertEquals(pkg + "#Intent;action=" + Settings.ACTION_MANAGE_OVERLAY_PERMISSION + ";end", click(2));
        assertEquals(pkg + "#Intent;action=" + Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS + ";end", click(3));
        assertEquals(pkg + "#Intent;action=" + Settings.ACTION_APPLICATION_DETAILS_SETTINGS + ";end", click(4));
        // Without the runtime permission, the notifications item asks for it. Once granted, it
        // opens the app's notification settings instead.
        assertEquals("ask " + Manifest.permission.POST_NOTIFICATIONS, click(6));
        // Clicks alone never set the stored flag.
        assertFalse((Boolean) AppPreferences.allPermissionsGranted.getValue());
    }

    @Test
    public void grantedSetEnablesContinue() {
        grant();
        AppPreferences.sessionActive.setValue(true);
        open();
        // The accessibility item needs a heartbeat as well as the enabled setting.
        heartbeat();
        // all but notifications: Continue stays off; the item opens the app's notification settings
        assertEquals("++++o+-", statuses());
        assertFalse(activity.getHost().click("Продолжить"));
        assertEquals("#Intent;action=" + Settings.ACTION_APP_NOTIFICATION_SETTINGS + ";S."
                + Settings.EXTRA_APP_PACKAGE + "=" + app.getPackageName() + ";end", click(6));
        // the last one granted: the stored flag follows and the screen continues on its own
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        // Resuming makes the screen read the system state again.
        refresh();
        assertTrue((Boolean) AppPreferences.allPermissionsGranted.getValue());
        assertTrue(activity.getHost().texts().contains("Запустить мониторинг"));
        // opened again (show_permissions): all granted, Continue leads to the main screen
        AppPreferences.lastHeartbeat.setValue(System.currentTimeMillis());
        open();
        assertEquals("++++o++", statuses());
        assertTrue(activity.getHost().click("Продолжить"));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getHost().texts().contains("Запустить мониторинг"));
    }

    @Test
    public void serviceStatusFollowsSettingAndHeartbeat() {
        String dead = "-Служба включена, но не работает. Выключите и снова включите её в настройках Android и вернитесь"
                + " в приложение. Если не помогло — перезагрузите телефон";
        // A heartbeat counts for nothing while the service is off in settings.
        AppPreferences.lastHeartbeat.setValue(System.currentTimeMillis());
        open();
        assertEquals("-Служба выключена. Включите её в настройках Android", item(1));
        enableService();
        AppPreferences.lastHeartbeat.setValue(0L);
        refresh();
        // Enabled but silent shows "~" until CHECK_TIMEOUT_MS passes, then the dead-service text.
        assertEquals("~Проверяем службу чтения…", item(1));
        ShadowLooper.idleMainLooper(CheckLambda.CHECK_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertEquals(dead, item(1));
        heartbeat();
        assertEquals("+Необходимо для чтения данных с экрана и обнаружения цен", item(1));
        // A heartbeat a minute old counts as none.
        AppPreferences.lastHeartbeat.setValue(System.currentTimeMillis() - 60_000L);
        refresh();
        assertEquals(dead, item(1));
    }

    @Test
    public void locationDescriptionTellsMissingPermissionFromSwitchedOff() {
        String needed = "-Необходимо для геокодирования адресов и расчёта маршрута";
        location(false, false);
        open();
        assertEquals(needed, item(5));
        // With neither location permission, the item asks for fine location.
        assertEquals("ask " + Manifest.permission.ACCESS_FINE_LOCATION, click(5));
        // Coarse location alone counts as the permission. With both providers off, the item then
        // points to the location switch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        refresh();
        assertEquals("-Разрешение выдано, но геолокация выключена в шторке — включите её", item(5));
        assertEquals("#Intent;action=" + Settings.ACTION_LOCATION_SOURCE_SETTINGS + ";end", click(5));
        // The network provider alone is enough.
        location(false, true);
        refresh();
        assertEquals("+" + needed.substring(1), item(5));
    }

    /** An event reaches the reading service, which records its heartbeat. */
    void heartbeat() {
        // setupService creates the service, and one event makes it record its heartbeat.
        Robolectric.setupService(TaxiScreenService.class)
                .onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED));
        ShadowLooper.idleMainLooper();
    }

    void open() {
        Intent intent = new Intent(app, MainActivity.class).putExtra(MainActivity.EXTRA_SHOW_PERMISSIONS, true);
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    /** Back from the settings: the screen reads the system again. */
    void refresh() {
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    /** The started intent, or the permission asked for, after a click on item i. */
    String click(int i) {
        assertTrue(activity.getHost().click(TITLES[i]));
        ShadowLooper.idleMainLooper();
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS. Only the first requested name is returned.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())
                ? "ask " + next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0] : next.toUri(0);
    }

    /** Item i as its status mark (+ granted, - missing, ~ checking, o optional) and description. */
    String item(int i) {
        // This relies on the layout. The title's parent row has the status dot first, and the
        // description is the third child of that row's parent.
        LayoutTreeNode row = find(activity.getHost().composer.root, TITLES[i]).parent;
        Object dot = row.getChildren().get(0).get("background");
        // Any other dot colour reads as "~", checking.
        String mark = dot.equals(ColorTokens.granted) ? "+" : dot.equals(ColorTokens.warning) ? "-" : dot.equals(ColorTokens.accent) ? "o" : "~";
        return mark + row.parent.getChildren().get(2).get("text");
    }

    String statuses() {
        String marks = "";
        for (int i = 0; i < TITLES.length; i++) {
            marks += item(i).charAt(0);
        }
        return marks;
    }

    /**
     * The search is depth-first: the first node whose text matches wins, and null means none.
     */
    static LayoutTreeNode find(LayoutTreeNode node, String text) {
        if (text.equals(node.get("text"))) {
            return node;
        }
        for (LayoutTreeNode child : node.getChildren()) {
            LayoutTreeNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    void location(boolean gps, boolean network) {
        LocationManager manager = app.getSystemService(LocationManager.class);
        // The master switch stays on; only the two providers change.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, network);
    }

    void enableService() {
        // The value names the component as package/short class name.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.accessibility.TaxiScreenService");
    }

    void grant() {
        // This grants everything but the optional eco item and the login, which follows
        // sessionActive.
        ShadowSettings.setCanDrawOverlays(true);
        enableService();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }
}
