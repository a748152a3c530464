package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.coroutines.Continuation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPausedLooper;

/** The taxi session, geocoding and route price, against the taxi service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaxiWebSessionTest {
    static TaxiServer taxi;

    /** A taxi server and no background session (static app state): the next initWebView makes one. */
    public static TaxiServer noSession() throws Exception {
        taxi = TaxiServer.start();
        // These static fields outlast each test in the same JVM; they are cleared so no session
        // carries over.
        for (String name : new String[] {"webView", "csrfToken", "userId", "personalPhoneId"}) {
            Field f = TaxiWebSession.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, null);
        }
        return taxi;
    }

    /** The capture's hello to the app server has ended. */
    public static void helloEnded() throws InterruptedException {
        Job hello = ApiClient.INSTANCE.getHelloJob();
        // Waits at most 2000 × 5 ms = 10 s, then goes on even if the hello is still running.
        for (int i = 0; i < 2000 && hello != null && hello.isActive(); i++) Thread.sleep(5);
    }

    /** A taxi server and the background session made anew on it, its hello ended. */
    static void session() throws Exception {
        noSession();
        TaxiWebSession.INSTANCE.initWebView(RuntimeEnvironment.getApplication());
        helloEnded();
    }

    /** Runs the block on Main, idling the looper; a hung request lets 10 s pass. */
    static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) {
        // Started on Main, which under the paused looper runs only while the loop below idles it.
        Deferred<Object> d = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
        ShadowPausedLooper looper = (ShadowPausedLooper) Shadows.shadowOf(Looper.getMainLooper());
        while (!d.isCompleted()) {
            looper.idle();
            if (taxi.hung) {
                taxi.hung = false;
                looper.idleFor(Duration.ofSeconds(10));
            } else if (!d.isCompleted()) {
                // Waits up to 20 ms of real time for work posted from other threads.
                looper.poll(20);
            }
        }
        return d.getCompleted();
    }

    static String lastLog(int back) {
        List<?> lines = (List<?>) AppPreferences.logLines.getValue();
        // back counts from the newest line: 0 is the last.
        return lines.get(lines.size() - 1 - back).toString();
    }

    @After
    public void stop() {
        taxi.stop();
    }

    @Test
    public void sessionCapturedHeadersFetchAndTimeout() throws Exception {
        session();
        LinkedHashMap<String, String> h = TaxiWebSession.INSTANCE.buildHeaders();
        assertEquals(TaxiServer.CSRF, h.get("x-csrf-token"));
        assertEquals(TaxiServer.PHONE_ID, h.get("x-personal-phone-id"));
        assertTrue(h.containsValue(TaxiServer.USER_ID));

        Pair<?, ?> r = (Pair<?, ?>) run((s, c) -> TaxiWebSession.INSTANCE.fetchInWebView(ApiConfig.SDK_SUGGEST, h,
                "{\"part\":\"вокзал\",\"state\":{}}", 3000, c));
        assertEquals(200, r.getFirst());
        assertTrue(r.getSecond().toString().contains("Курский вокзал"));
        // The suggest request is now held, so the 1000 ms fetch must end in a timeout.
        taxi.replies.put("suggest", "hang");
        try {
            run((s, c) -> TaxiWebSession.INSTANCE.fetchInWebView(ApiConfig.SDK_SUGGEST, h, "{}", 1000, c));
            fail();
        } catch (TimeoutCancellationException expected) {
        }

        // Starts from false; afterwards the last two lines must be the active notice and the
        // sign-in-needed one, and the preference false again.
        AppPreferences.sessionActive.setValue(false);
        TaxiWebSession.INSTANCE.setSessionActive(true);
        TaxiWebSession.INSTANCE.setSessionActive(true);
        TaxiWebSession.INSTANCE.setSessionActive(false);
        assertTrue(lastLog(1).endsWith("активна"));
        assertTrue(lastLog(0).endsWith("Сессия не найдена — требуется вход"));
        assertEquals(Boolean.FALSE, AppPreferences.sessionActive.getValue());
    }

    static GeoPoint geocode(String address) {
        // Search centre at Kursky station as (lon, lat), so that suggestion lies 0.0 km away as
        // the log expects.
        FetchResult kursky = new FetchResult(37.6560, 55.7576);
        return (GeoPoint) run((s, c) -> LocLookup.INSTANCE.geocodeViaAutocomplete(RuntimeEnvironment.getApplication(),
                address, kursky, 0, c));
    }

    @Test
    public void geocodeAttempts() throws Exception {
        session();
        GeoPoint p = geocode("Москва");
        assertEquals("Курский вокзал, Москва", p.text);
        assertTrue(lastLog(0), lastLog(0).endsWith("подсказок 4 · в зоне поиска, ближайшая (0.0 км)"));

        p = geocode("Кафе Ромашка, Пресненская набережная, 12");
        assertEquals(37.5374, p.lon, 1e-9);
        assertTrue(lastLog(0).endsWith(" · попытка 3 (без организации)"));

        // A 200 whose body is not JSON; it serves one request only, since attempt 2 gets a usable
        // answer.
        taxi.replies.put("suggest", "200 <html>");
        assertEquals(55.7539, geocode("Красная площадь").lat, 1e-9);
        assertTrue(lastLog(2).endsWith("ответ не разобран — попытка 1 из 3"));
        assertTrue(lastLog(0).endsWith(" · попытка 2"));

        taxi.replies.put("suggest", "502 bad gateway");
        assertEquals(55.7539, geocode("Красная площадь").lat, 1e-9);
        assertTrue(lastLog(2).endsWith("HTTP 502 — попытка 1 из 3"));

        // Called before the session is captured, geocoding waits for it.
        Field csrf = TaxiWebSession.class.getDeclaredField("csrfToken");
        csrf.setAccessible(true);
        csrf.set(null, null);
        new Handler(Looper.getMainLooper()).postDelayed(() -> new TaxiWebSession.WebBridge().capture(
                "{\"type\":\"csrfProbe\",\"csrf\":\"" + TaxiServer.CSRF + "\"}"), 100);
        Deferred<Object> d = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (s, c) -> TaxiWebSession.INSTANCE.geocodeAddress(SearchArea.ANYWHERE, null, "Москва", "", c));
        // The capture is posted 100 ms ahead; moving the looper clock 300 ms runs it so the
        // waiting geocode can finish.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNotNull(run((s, c) -> d.await(c)));
    }

    @Test
    public void routeStatsPricesAndHttpError() throws Exception {
        session();
        GeoPoint a = new GeoPoint("A", 37.6175, 55.7539), b = new GeoPoint("B", 37.4146, 55.9726);
        RouteStatsData d = (RouteStatsData) run((s, c) -> TaxiWebSession.INSTANCE.fetchRouteStats(a, b,
                List.of("econom", "vip"), "econom", c));
        assertEquals(2, d.tariffPrices.size());
        for (RouteClass rc : d.tariffPrices) {
            // Digit groups are split by no-break spaces (U+00A0), as in 1 234 ₽, and the digits
            // must equal price.
            assertTrue(rc.priceText, rc.priceText.matches("\\d\u00a0\\d{3}\u00a0₽"));
            assertEquals(Integer.valueOf(rc.priceText.replaceAll("\\D", "")), rc.price);
            assertTrue(rc.fixedPrice);
        }
        assertEquals("vip", d.tariffPrices.get(1).key);
        assertEquals(35.6, RouteText.parseDistanceKm(d.distanceText), 0.05);
        assertTrue(d.durationSec > 3900);

        taxi.replies.put("routestats", "500 oops");
        try {
            run((s, c) -> TaxiWebSession.INSTANCE.fetchRouteStats(a, b, List.of("econom"), "econom", c));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("routestats HTTP 500", e.getMessage());
        }
        Field csrf = TaxiWebSession.class.getDeclaredField("csrfToken");
        csrf.setAccessible(true);
        csrf.set(null, "expired");
        try {
            run((s, c) -> TaxiWebSession.INSTANCE.fetchRouteStats(a, b, List.of("econom"), "econom", c));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("routestats HTTP 403", e.getMessage());
        }
    }
}
