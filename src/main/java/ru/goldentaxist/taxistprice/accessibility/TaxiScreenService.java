package ru.goldentaxist.taxistprice.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import ru.goldentaxist.taxistprice.overlay.OverlayService;
import unnamed.AppPreferences;
import unnamed.DiagThrottle;
import unnamed.PriceCalculationJob;
import unnamed.PriceRepository;
import unnamed.RouteRequest;
import unnamed.SuggestFilter;
import unnamed.TaskRunnable;

/**
 * Reads the driver app's offer screen. When a window of a target package changes, a TaskRunnable
 * of kind 10 reads the node tree's texts, checks them with the parser rules of parser_rules.json
 * and hands points A and B, the tariff and the distance to the overlay's price job (showOffer).
 * Each event (of any app) and the connection record a heartbeat, at most one a second, that the
 * permissions screen reads to tell the service is alive.
 */
public final class TaxiScreenService extends AccessibilityService {
    /** The driver apps whose screens are read. */
    public static final Set<String> TARGET_PACKAGES =
            Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList("ru.yandex.taximeter")));
    /** Delay gathering a burst of window events into one screen reading. */
    static final long READ_DELAY_MS = 250L;
    /**
     * Caps heartbeat writes to one a second while events stream in from every app.
     */
    static final long HEARTBEAT_MS = 1000L;
    /**
     * Bounds the recursion so a very deep tree cannot overflow the stack: the root is depth 0,
     * nodes at depth 64 are still read, and deeper ones are skipped.
     */
    private static final int MAX_DEPTH = 64;

    /** The "markers not found" dump throttle. */
    public final DiagThrottle diagThrottle = new DiagThrottle();
    /** The screen texts last written to the diag file (a screen with markers). */
    public String lastDump;
    /** True while an offer read off the screen is handed to the overlay. */
    public boolean offerShown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long lastHeartbeat;
    private TaskRunnable pendingRead;
    private SuggestFilter filter;
    private String filterStamp;
    private String lastOffer;
    private Job priceJob;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        AppPreferences.log("Служба чтения экрана подключена", false);
        recordHeartbeat();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }
        // Recorded before the type and package filters, so an event from any app proves the
        // service is alive.
        recordHeartbeat();
        int type = event.getEventType();
        if (type != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && type != AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                && type != AccessibilityEvent.TYPE_WINDOWS_CHANGED) {
            return;
        }
        CharSequence packageName = event.getPackageName();
        // An event with no package name is not filtered out and still schedules a reading.
        if (packageName != null && !TARGET_PACKAGES.contains(packageName.toString())) {
            return;
        }
        // A burst of changes gives one reading, of the screen as it is once they settle.
        if (pendingRead != null) {
            // Each event restarts the 250 ms wait. For example, events at 0, 100 and 200 ms give
            // one reading at 450 ms.
            handler.removeCallbacks(pendingRead);
        }
        // A fresh runnable each time, so removeCallbacks cancels exactly the pending one.
        pendingRead = new TaskRunnable(this, (byte) 10);
        handler.postDelayed(pendingRead, READ_DELAY_MS);
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        // Drops a pending reading so none runs after the service is gone.
        handler.removeCallbacksAndMessages(null);
        pendingRead = null;
        if (priceJob != null) {
            priceJob.cancel(null);
            priceJob = null;
        }
        super.onDestroy();
    }

    void recordHeartbeat() {
        long now = System.currentTimeMillis();
        // lastHeartbeat starts at 0, so the first event or connection always records one.
        if (now - lastHeartbeat >= HEARTBEAT_MS) {
            lastHeartbeat = now;
            AppPreferences.lastHeartbeat.setValue(now);
        }
    }

    /** Adds the texts of the node and its descendants in screen order: each node's text, then its description when that differs. */
    public static void collectTexts(AccessibilityNodeInfo node, int depth, List texts) {
        if (node == null || depth > MAX_DEPTH) {
            return;
        }
        CharSequence text = node.getText();
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        CharSequence description = node.getContentDescription();
        // A non-empty description is added when it differs from the text, or whenever there is no
        // text.
        if (description != null && description.length() > 0 && (text == null || !description.toString().equals(text.toString()))) {
            texts.add(description.toString());
        }
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                collectTexts(child, depth + 1, texts);
                // Each child is recycled once read; the caller keeps ownership of the node passed
                // in.
                child.recycle();
            }
        }
    }

    /**
     * The parser rules of parser_rules.json in the app's files, read again only when the file
     * changes; null when it is missing or broken (then no screen is read).
     */
    public SuggestFilter loadFilter() {
        File file = new File(getFilesDir(), "parser_rules.json");
        if (!file.isFile()) {
            filter = null;
            filterStamp = null;
            return null;
        }
        // Modification time plus length. An unchanged stamp returns the cached result, including a
        // null left by a file that failed to parse.
        String stamp = file.lastModified() + ":" + file.length();
        if (stamp.equals(filterStamp)) {
            return filter;
        }
        // The stamp is taken before parsing, so a broken file is not parsed again on every
        // reading, only after it changes.
        filterStamp = stamp;
        try {
            filter = SuggestFilter.parse(FilesKt.readText(file, Charsets.UTF_8));
            AppPreferences.log("Правила разбора загружены, версия " + filter.version, false);
        } catch (Throwable error) {
            filter = null;
            AppPreferences.log("⚠️ parser_rules.json не читается: " + error.getMessage(), false);
        }
        return filter;
    }

    /**
     * Makes sure the diag file exists before a screen dump is appended to it (the callers have made
     * its folder).
     */
    public static void prepareDiagFile(File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
    }

    /**
     * Hands the offer read off the screen to the overlay's price job (the same offer again starts
     * nothing; a new one replaces the running job), or, with hide, forgets it, stops its job and
     * hides the overlay's panel. Nothing is priced while the overlay service is not running.
     */
    public void showOffer(String pointA, String pointB, String tariff, Double distanceKm, boolean hide) {
        OverlayService overlay = OverlayService.instance;
        // An offer missing either point is treated as hide.
        if (hide || pointA == null || pointB == null) {
            lastOffer = null;
            if (priceJob != null) {
                priceJob.cancel(null);
                priceJob = null;
            }
            if (overlay != null) {
                overlay.hidePanel();
            }
            return;
        }
        // The same offer while the overlay is (or is not) running gives nothing new.
        String offer = pointA + "\n" + pointB + "\n" + tariff + "\n" + distanceKm + "\n" + (overlay != null);
        if (offer.equals(lastOffer)) {
            return;
        }
        // Stored even when no overlay runs, so the same offer is logged once and not on every
        // reading.
        lastOffer = offer;
        AppPreferences.log("🚕 Заказ: " + pointA + " → " + pointB + " · " + tariff
                + (distanceKm != null ? " · " + distanceKm + " км" : ""), false);
        if (overlay == null) {
            AppPreferences.log("⚠️ Окно цен не запущено", false);
            return;
        }
        if (priceJob != null) {
            // Only the newest offer's job keeps running, so an older price cannot land after it.
            priceJob.cancel(null);
        }
        PriceCalculationJob job = new PriceCalculationJob(overlay, new PriceRepository(new RouteRequest(pointA, pointB, tariff, distanceKm)));
        // The job lives in the overlay's scope and ends when that service is destroyed.
        priceJob = BuildersKt.launch(overlay.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                        return job.run(continuation);
                    }
                });
    }
}
