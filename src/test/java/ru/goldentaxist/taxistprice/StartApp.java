package ru.goldentaxist.taxistprice;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSettings;

import ru.goldentaxist.taxistprice.accessibility.TaxiScreenService;
import ru.goldentaxist.taxistprice.overlay.OverlayService;
import unnamed.AppServer;
import unnamed.OverlayState;
import unnamed.TaxiServer;

/**
 * The README's start command: runs the app in Robolectric against the local stand-ins of the taxi
 * web service and the app server, and prints what its screens and the overlay show. Run it by
 * name (mvn -q test -Dtest=StartApp); it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TaxiServer taxi = TaxiServer.start();
        AppServer app = AppServer.start();
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        print("Permissions screen (first start, nothing granted)", first);

        grantAll();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        print("Main screen (all permissions granted)", main);
        main.getHost().click("История");
        ShadowLooper.idleMainLooper();
        print("History tab", main);
        main.getHost().click("Поддержка");
        ShadowLooper.idleMainLooper();
        print("Support tab", main);

        OverlayService overlay = Robolectric.buildService(OverlayService.class).create().get();
        TaxiScreenService reader = Robolectric.buildService(TaxiScreenService.class).create().get();
        try (InputStream rules = StartApp.class.getResourceAsStream("/parser_rules.json")) {
            Files.copy(rules, new File(reader.getFilesDir(), "parser_rules.json").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        AccessibilityNodeInfo screen = AccessibilityNodeInfo.obtain();
        screen.setPackageName("ru.yandex.taximeter");
        String[] offer = {"Комфорт+", "Подача 1,2 км", "Откуда", "Льва Толстого, 16", "Куда",
                "Аэропорт Шереметьево, терминал B", "12,5 км · 25 мин", "450 ₽", "Принять"};
        System.out.println("=== Offer screen fed to the accessibility service");
        for (String text : offer) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setText(text);
            Shadows.shadowOf(screen).addChild(node);
            System.out.println(text);
        }
        Shadows.shadowOf(reader).setRootInActiveWindow(screen);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("ru.yandex.taximeter");
        reader.onAccessibilityEvent(event);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        for (int i = 0; i < 500 && overlay.status != OverlayState.SHOWING && overlay.status != OverlayState.FAILED; i++) {
            ShadowLooper.idleMainLooper();
            ((ShadowPausedLooper) Shadows.shadowOf(Looper.getMainLooper())).poll(20);
        }
        System.out.println();
        System.out.println("=== Overlay (bubble " + overlay.bubble.getText() + ", status " + overlay.status + ")");
        for (int i = 0; i < overlay.panel.getChildCount(); i++) {
            System.out.println(((TextView) overlay.panel.getChildAt(i)).getText());
        }
        main.getHost().click("История");
        ShadowLooper.idleMainLooper();
        print("History tab after the offer", main);
        taxi.stop();
        app.stop();
    }

    static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/.accessibility.TaxiScreenService");
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        Shadows.shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    static void print(String title, MainActivity activity) {
        System.out.println("=== " + title);
        System.out.println(activity.getHost().dump());
    }
}
