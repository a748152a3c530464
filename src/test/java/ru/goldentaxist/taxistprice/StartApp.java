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
import java.util.concurrent.TimeUnit;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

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
import unnamed.MathUtil;
import unnamed.OverlayState;
import unnamed.PaymentFlowTest;
import unnamed.TaxiServer;
import unnamed.TaxiWebSessionTest;

/**
 * The README's start command: runs the app in Robolectric against the local stand-ins of the taxi
 * web service and the app server, and prints what its screens and the overlay show. Run it by
 * name (mvn -q test -Dtest=StartApp); it is not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * One node per text, in screen order; TaxiScreenServiceTest feeds the same texts.
     */
    static final String[] OFFER = {"Комфорт+", "Подача 1,2 км", "Откуда", "Льва Толстого, 16", "Куда",
            "Аэропорт Шереметьево, терминал B", "12,5 км · 25 мин", "450 ₽", "Принять"};

    @Test
    public void start() throws Exception {
        TaxiServer taxi = TaxiServer.start();
        AppServer app = AppServer.start();
        // Nothing is granted yet, so this first activity opens on the permission screen.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        print("Permissions screen (first start, nothing granted)", first);
        TaxiWebSessionTest.helloEnded();
        // readText throws if engine_version is not in the files dir by this point.
        System.out.println("=== The app server's login after the taxi session's capture: token "
                + (MathUtil.getAuthToken(first) != null ? "saved" : "missing") + ", parser rules "
                + FilesKt.readText(new File(first.getFilesDir(), "engine_version"), Charsets.UTF_8) + "\n");

        grantAll();
        // A new activity is built because the first one opened on the permission screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        print("Main screen (all permissions granted)", main);
        tap(main, "История");
        print("History tab", main);
        tap(main, "Поддержка");
        print("Support tab", main);
        tap(main, "Подписка");
        print("Subscription screen", main);
        tap(main, "Пользовательское соглашение");
        print("Legal document", main);
        // Two backs go from the legal document, through the subscription screen, to the support
        // tab.
        tap(main, "Назад", "Назад");

        OverlayService overlay = Robolectric.buildService(OverlayService.class).create().get();
        TaxiScreenService reader = Robolectric.buildService(TaxiScreenService.class).create().get();
        System.out.println("=== Offer screen fed to the accessibility service\n" + String.join("\n", OFFER) + "\n");
        offer(reader, overlay);
        System.out.println("=== Overlay (bubble " + overlay.bubble.getText() + ", status " + overlay.status + ")");
        for (int i = 0; i < overlay.panel.getChildCount(); i++) {
            System.out.println(((TextView) overlay.panel.getChildAt(i)).getText());
        }
        System.out.println();
        tap(main, "История");
        print("History tab after the offer", main);

        // Ticking a problem is what enables Send.
        tap(main, "Поддержка", "Сообщить о проблеме", "☐ Сильно разряжает батарею", "Отправить");
        // Sending finishes off the main looper, so this waits for "Отправляем…" to go away.
        PaymentFlowTest.waitFor(() -> !main.getHost().texts().contains("Отправляем…"));
        print("Problem report sent", main);
        tap(main, "Закрыть", "Отвязать устройство", "Отвязать");
        PaymentFlowTest.waitFor(() -> !main.getHost().texts().contains("Отвязать устройство?"));
        print("Device unbound", main);
        taxi.stop();
        app.stop();
    }

    /** Feeds the sample offer screen to the accessibility service; waits for the overlay's price. */
    static void offer(TaxiScreenService reader, OverlayService overlay) {
        // Both the root and the event carry the taxi package; screens of other packages are
        // ignored.
        AccessibilityNodeInfo screen = AccessibilityNodeInfo.obtain();
        screen.setPackageName("ru.yandex.taximeter");
        for (String text : OFFER) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setText(text);
            Shadows.shadowOf(screen).addChild(node);
        }
        Shadows.shadowOf(reader).setRootInActiveWindow(screen);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName("ru.yandex.taximeter");
        reader.onAccessibilityEvent(event);
        // Advances the clock 300 ms so a delayed read falls due.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Up to 500 rounds with a 20 ms poll each, about 10 s. The loop stops early on either a
        // shown or a failed overlay.
        for (int i = 0; i < 500 && overlay.status != OverlayState.SHOWING && overlay.status != OverlayState.FAILED; i++) {
            ShadowLooper.idleMainLooper();
            ((ShadowPausedLooper) Shadows.shadowOf(Looper.getMainLooper())).poll(20);
        }
    }

    /** Clicks each text in turn, letting the screen follow each click. */
    static void tap(MainActivity activity, String... texts) {
        // Click results are ignored here, so a text that is not on screen is silently skipped.
        for (String text : texts) {
            activity.getHost().click(text);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Puts the sandbox into the state of a fully granted device: overlay permission, the
     * accessibility service, location and notification permissions, and the battery optimisation
     * exemption.
     */
    public static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // The service entry is the package name plus the class name relative to it;
        // ACCESSIBILITY_ENABLED must be 1 as well.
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
