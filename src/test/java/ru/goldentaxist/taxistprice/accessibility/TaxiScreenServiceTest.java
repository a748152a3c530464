package ru.goldentaxist.taxistprice.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import ru.goldentaxist.taxistprice.overlay.OverlayService;
import unnamed.Analytics;
import unnamed.AppPreferences;
import unnamed.DiagnosticFiles;

/** The offer screen read off an accessibility node tree and handed to showOffer. */
@RunWith(RobolectricTestRunner.class)
public class TaxiScreenServiceTest {
    static final String TAXI = "ru.yandex.taximeter";
    TaxiScreenService service;

    @Before
    public void setUp() throws Exception {
        // Clears any overlay left by an earlier test, so assertOffer finds the no-overlay note
        // after the offer line.
        OverlayService.instance = null;
        service = Robolectric.buildService(TaxiScreenService.class).create().get();
        // Every test parses with the rules from stubs, overwriting any copy already in the files
        // dir.
        Files.copy(Paths.get("stubs/unnamed/parser_rules.json"), new File(service.getFilesDir(), "parser_rules.json").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }

    /** Shows a screen of the package (one node per text under a root) and lets the reading run. */
    void show(String pkg, String... texts) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(pkg);
        for (String text : texts) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
            node.setText(text);
            Shadows.shadowOf(root).addChild(node);
        }
        Shadows.shadowOf(service).setRootInActiveWindow(root);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(pkg);
        service.onAccessibilityEvent(event);
        // Advances the clock by READ_DELAY_MS so the read scheduled by the event runs.
        ShadowLooper.idleMainLooper(TaxiScreenService.READ_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    static String lastLog() {
        List<?> lines = (List<?>) AppPreferences.logLines.getValue();
        // An empty log reads as "".
        return lines.isEmpty() ? "" : lines.get(lines.size() - 1).toString();
    }

    /** The offer line showOffer logs for the offer it gets, followed by the no-overlay note. */
    static void assertOffer(String offer) {
        List<?> lines = (List<?>) AppPreferences.logLines.getValue();
        // Second to last, because the last line is the no-overlay note.
        assertTrue(lines.get(lines.size() - 2).toString().endsWith("🚕 Заказ: " + offer));
    }

    String dump() throws Exception {
        // The dump file is named by today's day key; a missing file reads as "".
        File file = new File(service.getFilesDir(), "diag/" + DiagnosticFiles.dumpName(DiagnosticFiles.dayKey(System.currentTimeMillis())));
        return file.isFile() ? FilesKt.readText(file, Charsets.UTF_8) : "";
    }

    @Test
    public void offerScreenIsParsedAndHandedToShowOffer() throws Exception {
        show(TAXI, "Комфорт+", "Подача 1,2 км", "Откуда", "Льва Толстого, 16", "Куда",
                "Аэропорт Шереметьево, терминал B", "12,5 км · 25 мин", "450 ₽", "Принять");

        // "12,5 км" is logged as 12.5, and "Комфорт+" maps to comfortplus under the stubbed rules.
        assertOffer("Льва Толстого, 16 → Аэропорт Шереметьево, терминал B · comfortplus · 12.5 км");
        assertTrue(service.offerShown);
        List<String> events = Analytics.recentEvents();
        assertEquals(List.of("offer_seen", "offer_parsed"), events.subList(events.size() - 2, events.size()));
        assertTrue(dump(), dump().contains("РАСПОЗНАНО: А «Льва Толстого, 16"));
    }

    /** The line, joined and full rules (the label rule reads the screen above); no tariff word gives the default. */
    @Test
    public void eachRuleKindReadsItsScreen() {
        show(TAXI, "Эконом", "Ленина, 5 → Пушкина, 10", "7,3 км", "Принять");
        assertOffer("Ленина, 5 → Пушкина, 10 · econom · 7.3 км");
        show(TAXI, "Комфорт", "А", "Ленина, 6", "Б", "Пушкина, 11", "7,3 км", "Принять");
        assertOffer("Ленина, 6 → Пушкина, 11 · business · 7.3 км");
        show(TAXI, "Маршрут: Ленина, 7 - Пушкина, 12", "7,3 км", "Принять");
        assertOffer("Ленина, 7 → Пушкина, 12 · econom · 7.3 км");
        // This screen has no route, so parsing fails and only the failure event is recorded.
        show(TAXI, "Куда-то", "8 км", "Принять");
        List<String> events = Analytics.recentEvents();
        assertEquals("offer_parse_failed", events.get(events.size() - 1));
    }

    @Test
    public void screenWithoutMarkersIsDumpedAtMostEveryFiveMinutes() throws Exception {
        show(TAXI, "Ленина, 5 → Пушкина, 10", "7,3 км", "Принять");
        assertTrue(service.offerShown);
        show(TAXI, "Заказ отменён");
        assertFalse(service.offerShown);
        assertTrue(dump().endsWith("МАРКЕРЫ НЕ НАЙДЕНЫ\nЗаказ отменён\n"));
        show(TAXI, "Нет заказов");
        // Within the throttle window a second screen without markers is not dumped.
        assertFalse(dump().contains("Нет заказов"));
        // Back-dating the throttle by 300000 ms, five minutes, lets the next dump through.
        service.diagThrottle.lastTime -= 300_000L;
        show(TAXI, "Заказ отменён");
        // split with -1 counts every occurrence, so 1 means the repeated identical screen was not
        // dumped again.
        assertEquals(1, dump().split("Заказ отменён", -1).length - 1);
        show(TAXI, "Нет заказов");
        assertTrue(dump().endsWith("Нет заказов\n"));
    }

    @Test
    public void screenOfAnotherPackageIsIgnored() {
        String before = lastLog();
        // A screen of another package writes no log line.
        show("com.example.other", "Ленина, 5 → Пушкина, 10", "7,3 км", "Принять");
        assertEquals(before, lastLog());
        // A taxi event while another app's window is active reads nothing either.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(TAXI);
        service.onAccessibilityEvent(event);
        ShadowLooper.idleMainLooper(TaxiScreenService.READ_DELAY_MS, TimeUnit.MILLISECONDS);
        assertEquals(before, lastLog());
        assertFalse(service.offerShown);
    }
}
