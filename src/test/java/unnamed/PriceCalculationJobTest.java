package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

/** The price of an offer on the overlay, against the taxi service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PriceCalculationJobTest {
    ServiceController<OverlayService> controller;
    OverlayService service;

    @Before
    public void start() throws Exception {
        TaxiWebSessionTest.noSession(); // the service makes the background session
        AppPreferences.prefs = null;
        controller = Robolectric.buildService(OverlayService.class).create();
        TaxiWebSessionTest.helloEnded();
        service = controller.get();
        // The pricing runs in city mode around Moscow, online, with an empty history.
        AppPreferences.cityMode.setValue(true);
        AppPreferences.cityLocation.setValue(new CityPoint("Москва", 55.7558, 37.6173));
        AppPreferences.connectionState.setValue(NetworkStatus.ONLINE);
        AppPreferences.tripHistory.setValue(new ArrayList<>());
    }

    @After
    public void stop() {
        controller.destroy();
        TaxiWebSessionTest.taxi.stop();
    }

    List<String> price(String a, String b, String tariff, Double km) {
        RouteRequest req = new RouteRequest(a, b, tariff, km);
        TaxiWebSessionTest.run((s, c) -> new PriceCalculationJob(service, new PriceRepository(req)).run(c));
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < service.panel.getChildCount(); i++) {
            lines.add(((TextView) service.panel.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    static String lastEvent() {
        return Analytics.recentEvents().get(Analytics.recentEvents().size() - 1);
    }

    static long logCount(String part) {
        return ((List<?>) AppPreferences.logLines.getValue()).stream().filter(l -> l.toString().contains(part)).count();
    }

    @Test
    public void offerPricedOnPanelAndInHistory() throws Exception {
        List<HistoryEntry> old = new ArrayList<>();
        // With a full history of 100 entries, the new trip goes first and the size stays 100.
        for (int i = 0; i < 100; i++) old.add(new HistoryEntry(i, "a", "b", null, "", List.of(), "econom", null));
        AppPreferences.tripHistory.setValue(old);
        // An empty tariff is priced as econom.
        List<String> lines = price("Красная площадь", "Шереметьево", "", 36.0);
        // The rows are minutes, tariff name and price; the history entry below reuses rows 0 and
        // 2.
        assertEquals(3, lines.size());
        assertEquals("Эконом", lines.get(1));
        assertEquals(View.VISIBLE, service.panel.getVisibility());
        assertEquals(OverlayState.SHOWING, service.status);
        assertTrue(lastEvent().startsWith("price_shown"));

        List<?> history = (List<?>) AppPreferences.tripHistory.getValue();
        assertEquals(100, history.size());
        HistoryEntry e = (HistoryEntry) history.get(0);
        assertEquals("Красная площадь", e.pointA);
        assertEquals("econom", e.orderTariff);
        // The stored price is the panel figure plus " ₽".
        assertEquals(lines.get(2) + " ₽", e.orderPrice);
        assertTrue(e.routeText, e.routeText.endsWith(" км · " + lines.get(0) + " мин"));
        File saved = new File(service.getFilesDir(), "history.json");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("Шереметьево"));

        // After 10 s the panel hides and the status returns to IDLE.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(View.GONE, service.panel.getVisibility());
        assertEquals(OverlayState.IDLE, service.status);
    }

    @Test
    public void failuresAndRouteRules() {
        assertEquals(List.of("Адрес не найден"), price("Нигдеевка", "Курский вокзал", "econom", null));
        assertEquals(OverlayState.FAILED, service.status);
        assertTrue(lastEvent().contains("\"reason\":\"geocode\""));

        // A hanging route reply ends as a timeout, yet shows the same text as a failed geocode.
        TaxiWebSessionTest.taxi.replies.put("routestats", "hang");
        assertEquals(List.of("Адрес не найден"), price("Красная площадь", "Курский вокзал", "econom", null));
        assertTrue(lastEvent().contains("\"reason\":\"timeout\""));

        // The non-breaking spaces in "1 000 ₽" are dropped, giving 1000. "1 ч 5 мин" reads as 65
        // minutes.
        String level = "{\"service_levels\":[{\"class\":\"econom\",\"price\":\"1\u00a0000\u00a0₽\"}],\"time\":\"1 ч 5 мин\",";
        TaxiWebSessionTest.taxi.replies.put("routestats", "200 " + level + "\"distance\":\"14 км\"}");
        assertEquals(List.of("65", "Эконом", "1000"), price("Красная площадь", "Курский вокзал", "econom", 10.0));
        // The engine's 14 km against the card's 10 km is logged once.
        assertEquals(1, logCount("Длина движка 14 км ≠ карточке 10 км"));

        // time_seconds wins over the text: 61 s shows as 2, rounded up to whole minutes.
        TaxiWebSessionTest.taxi.replies.put("routestats", "200 " + level + "\"distance\":\"25 км\",\"time_seconds\":61}");
        // 25 km against 20 km adds no mismatch line, while 14 against 10 did.
        long mismatches = logCount("≠ карточке");
        assertEquals("2", price("Красная площадь", "Курский вокзал", "econom", 20.0).get(0));
        assertEquals(mismatches, logCount("≠ карточке"));
    }
}
