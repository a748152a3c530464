package ru.goldentaxist.taxistprice;

import static org.junit.Assert.*;

import android.content.Intent;
import android.location.LocationManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import ru.goldentaxist.taxistprice.overlay.OverlayService;
import unnamed.AppPreferences;
import unnamed.ComposeHost;
import unnamed.DiagnosticsApi;
import unnamed.MonitorState;
import unnamed.PaymentFlowTest;
import unnamed.TaxiServer;

/** The app starts on the right screen, its diagnostics line written; the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The extra makes MainActivity show the permission screen even when everything is granted.
     */
    static ComposeHost start(boolean showPermissions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_SHOW_PERMISSIONS, showPermissions);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.getHost();
    }

    @Test
    public void startShowsPermissionsOrMainScreen() throws Exception {
        // init and the diagnostics run once per process: another test class may have run them
        AppPreferences.prefs = null;
        DiagnosticsApi.started = false;
        ComposeHost missing = start(false);
        assertNotNull(AppPreferences.prefs);
        // The diagnostics line is written asynchronously, so this polls for it.
        PaymentFlowTest.waitFor(() -> AppPreferences.logLines.getValue().toString().contains("🩺 Диагностика"));
        assertTrue(AppPreferences.logLines.getValue().toString().contains("Приложение запущено"));
        assertTrue(missing.texts().contains("Разрешения"));
        // Continue cannot be clicked while permissions are missing.
        assertFalse(missing.click("Продолжить"));

        StartApp.grantAll();
        // Once everything is granted and the extra is absent, the main screen opens directly.
        assertTrue(start(false).texts().contains("Поддержка"));
        // Marks everything the permission screen checks as satisfied, so Continue becomes
        // clickable there.
        AppPreferences.allPermissionsGranted.setValue(true);
        AppPreferences.sessionActive.setValue(true);
        AppPreferences.lastHeartbeat.setValue(System.currentTimeMillis());
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setProviderEnabled("gps", true);
        ComposeHost asked = start(true);
        assertTrue(asked.texts().contains("Разрешения"));
        assertTrue(asked.click("Продолжить"));
        ShadowLooper.idleMainLooper();
        assertTrue(asked.texts().contains("Поддержка"));
        // Each of these resource ids must resolve to a drawable in the app's context.
        for (int id : new int[] {2130968609, 2130968611, 2130968623, 2130968625}) {
            assertNotNull(asked.context.getDrawable(id));
        }
    }

    /** The login page reports the session; back, a tab and the page's back leave the pages. */
    @Test
    public void loginPageReportsTheSessionAndBackLeavesThePages() throws Exception {
        TaxiServer taxi = TaxiServer.start();
        StartApp.grantAll();
        AppPreferences.sessionActive.setValue(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("show_login", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The server is only needed while the login page loads; the session is already reported
        // once the looper is idle.
        taxi.stop();
        assertTrue(Shadows.shadowOf(activity).getContentView() instanceof android.webkit.WebView);
        assertTrue(AppPreferences.sessionActive.getValue());
        // Back leaves the WebView and puts the compose host's root view back as content.
        activity.onBackPressed();
        assertSame(activity.getHost().rootView, Shadows.shadowOf(activity).getContentView());

        // Picking a tab from a sub-page leaves that page, so the subscription price is gone.
        StartApp.tap(activity, "Поддержка", "Подписка", "История");
        assertTrue(activity.getHost().texts().contains("История") && !activity.getHost().texts().contains("99 ₽"));
        StartApp.tap(activity, "Поддержка", "Подписка", "Публичная оферта");
        // Back goes from the document to the subscription screen, then to the support tab, and
        // finishes the activity only after that.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getHost().texts().contains("99 ₽"));
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getHost().texts().contains("Написать в поддержку") && !activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainScreenTabsMonitorAndBanner() {
        StartApp.grantAll();
        AppPreferences.subscriptionData.setValue(null);
        AppPreferences.monitorState.setValue(MonitorState.IDLE);
        AppPreferences.history.setValue(new ArrayList<>());
        ComposeHost host = start(false);
        // With no subscription data, no "Осталось" banner is shown.
        assertFalse(host.texts().toString().contains("Осталось"));
        assertTrue(host.click("Запустить мониторинг"));
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(OverlayService.class.getName(), service.getComponent().getClassName());

        String empty = "Здесь появятся расчёты после первого заказа";
        assertTrue(host.click("История"));
        ShadowLooper.idleMainLooper();
        List<String> texts = host.texts();
        assertTrue(texts.contains(empty) && !texts.contains("Подготовка…"));
        assertTrue(host.click("Поддержка"));
        ShadowLooper.idleMainLooper();
        assertFalse(host.texts().contains(empty));
        // The click above started monitoring; this resets the shared static state for tests that
        // run after this one.
        AppPreferences.monitorState.setValue(MonitorState.IDLE);
    }
}
