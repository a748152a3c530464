package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import ru.goldentaxist.taxistprice.MainActivity;

/** runPaymentFlow's branches, and watching the opened payment from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {
    /**
     * This single instance is shared by all tests, so setUp resets its state, job and last check.
     */
    private static final BillingManager BILLING = BillingManager.INSTANCE;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        BILLING.getStateFlow().setValue(PaymentIdle.INSTANCE);
        BILLING.setJob(null);
        BILLING.setLastCheck(null);
        // A 20 ms poll keeps the wait for the paid state short.
        PaymentWatchKt.setPaymentPollMs(20);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void checkoutOpensAndIsDoneOnlyOncePaid() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        addBrowser();

        // Plan "month" is charged 29900 kopecks, that is 299.00 roubles.
        assertEquals(PaymentPending.INSTANCE, pay("month", controller.get()));
        assertEquals(server.url() + "/pay/pay-1", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(29900L, server.payments.get("pay-1").getLong("amount_kop"));

        // Resuming triggers a check. While unpaid, the state stays pending and resetIfFinished
        // leaves it alone.
        controller.pause().resume();
        waitFor(() -> BILLING.getLastCheck() != null);
        BILLING.resetIfFinished();
        assertEquals(PaymentPending.INSTANCE, BILLING.getStateFlow().getValue());
        server.markPaid("pay-1");
        waitFor(() -> BILLING.getStateFlow().getValue() == PaymentDone.INSTANCE);
        // Only a finished payment is reset: back to idle, with the job cleared.
        BILLING.resetIfFinished();
        assertEquals(PaymentIdle.INSTANCE, BILLING.getStateFlow().getValue());
        assertNull(BILLING.getJob());
    }

    @Test
    public void failuresEndInTheirErrors() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // No browser is registered in this test, so opening the checkout fails and the error is
        // reported.
        assertEquals(new PaymentError("no_browser"), pay("month", app));
        assertEquals("no_browser", ErrorReporter.lastError);
        assertEquals(new PaymentError("server"), pay("year", app));
        server.paymentsAvailable = false;
        assertEquals(new PaymentError("unavailable"), pay("month", app));
        server.stop();
        // With the server stopped, the request fails as "network".
        assertEquals(new PaymentError("network"), pay("month", app));
        // A 200 reply with no body (length -1) also ends as "network".
        HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        empty.createContext("/", ex -> {
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        empty.start();
        // Requests go to the base address in this property, here the empty server.
        System.setProperty("app.api.url", "http://127.0.0.1:" + empty.getAddress().getPort());
        assertEquals(new PaymentError("network"), pay("month", app));
        empty.stop(0);
    }

    /** Resets a finished payment, then runs the flow on the main thread as the app does. */
    private static PaymentState pay(String plan, Context context) throws Exception {
        // The flow must start from idle, so a done or failed payment from the previous call is
        // cleared first.
        BILLING.resetIfFinished();
        assertEquals(PaymentIdle.INSTANCE, BILLING.getStateFlow().getValue());
        // Dispatchers.Main under Robolectric runs only when the main looper is idled, which
        // waitFor does.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, cont) -> TaskContinuationKt.runPaymentFlow("s1", plan, context, cont));
        waitFor(() -> !job.isActive());
        return BILLING.getStateFlow().getValue();
    }

    /** A browser that opens http pages (the checkout). */
    public static void addBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        // The activity and its filter let an implicit http view intent resolve. Implicit starts
        // match only filters with the default category.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /** Lets the main looper and the requests run until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This allows up to 10000 rounds of idling plus a 2 ms sleep, about 20 s, before the
        // assert below fails.
        for (int i = 0; i < 10_000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }
}
