package ru.goldentaxist.taxistprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import ru.goldentaxist.taxistprice.accessibility.TaxiScreenService;
import ru.goldentaxist.taxistprice.overlay.OverlayService;
import unnamed.AppPreferences;
import unnamed.AppServer;
import unnamed.ComposeHost;
import unnamed.MathUtil;
import unnamed.OverlayState;
import unnamed.PaymentFlowTest;
import unnamed.TaxiServer;
import unnamed.TaxiWebSessionTest;

/** The app server's login from the start, and the subscription screen with its payments and legal documents. */
@RunWith(RobolectricTestRunner.class)
public class AppLoginTest {
    private AppServer app;
    private TaxiServer taxi;

    @After
    public void stop() {
        app.stop();
        taxi.stop();
    }

    /** MainActivity started on a new phone with the stand-ins running; the capture's hello has ended. */
    private ActivityController<MainActivity> start() throws Exception {
        taxi = TaxiWebSessionTest.noSession();
        AppPreferences.settingsInfo.setValue(null);
        StartApp.grantAll();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TaxiWebSessionTest.helloEnded();
        return controller;
    }

    private static boolean shows(MainActivity main, String text) {
        return main.getHost().texts().contains(text);
    }

    @Test
    public void captureLogsInWritesTheRulesAndAnOfferGetsItsPrice() throws Exception {
        app = AppServer.start();
        MainActivity main = start().get();
        assertTrue(app.devices.contains(MathUtil.getAuthToken(main)));
        assertEquals(Files.readString(Paths.get("stubs/unnamed/parser_rules.json")),
                FilesKt.readText(new File(main.getFilesDir(), "parser_rules.json"), Charsets.UTF_8));
        assertEquals("2026-12-13.1", FilesKt.readText(new File(main.getFilesDir(), "engine_version"), Charsets.UTF_8));

        ServiceController<OverlayService> overlay = Robolectric.buildService(OverlayService.class).create();
        StartApp.offer(Robolectric.buildService(TaxiScreenService.class).create().get(), overlay.get());
        assertEquals(OverlayState.SHOWING, overlay.get().status);
        overlay.destroy();
    }

    @Test
    public void failedHelloKeepsNoTokenAndTheNextCaptureTriesAgain() throws Exception {
        app = AppServer.start();
        app.stop();
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        assertNull(MathUtil.getAuthToken(main));
        assertNull(AppPreferences.settingsInfo.getValue());

        app = AppServer.start();
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("show_login", true));
        TaxiWebSessionTest.helloEnded();
        assertTrue(shadowOf(main).getContentView() instanceof WebView);
        assertTrue(app.devices.contains(MathUtil.getAuthToken(main)));
    }

    @Test
    public void subscriptionScreenPaysShowsTheDocumentsAndStopsRenewal() throws Exception {
        app = AppServer.start();
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        ComposeHost host = main.getHost();
        PaymentFlowTest.addBrowser();
        StartApp.tap(main, "Поддержка", "Подписка");
        assertTrue(shows(main, "99 ₽/нед или 299 ₽/мес"));
        StartApp.tap(main, "99 ₽");
        PaymentFlowTest.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("week", app.payments.get("pay-1").getString("plan"));
        assertEquals(app.url() + "/pay/pay-1", shadowOf(main).getNextStartedActivity().getDataString());

        StartApp.tap(main, "Публичная оферта");
        assertTrue(shows(main, "Публичная оферта") && host.texts().toString().contains("1. Подписка открывает показ цен"));
        StartApp.tap(main, "Назад");
        assertTrue(shows(main, "99 ₽") && !shows(main, "Отключить автопродление"));

        // paid: back from the checkout the watcher sees it, and the new hello says it renews
        app.markPaid("pay-1");
        controller.pause().resume();
        PaymentFlowTest.waitFor(() -> shows(main, "Отключить автопродление"));
        // refused: the action again (FAILED); done: the next hello says it renews no more
        for (boolean available : new boolean[] {false, true}) {
            app.paymentsAvailable = available;
            host.click("Отключить автопродление");
            host.recomposeIfNeeded();
            assertTrue(shows(main, "Отключаем…"));
            PaymentFlowTest.waitFor(() -> !shows(main, "Отключаем…") && shows(main, "Отключить автопродление") != available);
            assertEquals(!available, app.autoRenew);
        }
        StartApp.tap(main, "Назад");
        assertTrue(shows(main, "Написать в поддержку"));
    }
}
