/*
 * Holds the app's shared observable state as static FlowState fields and restores the saved parts
 * of it from the "gtx" preferences and history.json. init fills this state once per process. It
 * sets prefs, restores the debug, city and pill-position settings, loads the price history and
 * prunes the diag directory, and only then sets diagDir and logs a start line. log keeps the
 * latest lines in a ring buffer, publishes a copy through logLines and queues the file write on
 * ioExecutor. saveHistory writes the same JSON layout that init reads back.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppPreferences {
    /**
     * With a single thread, the diagnostic file writes queued by log run one at a time, in the
     * order log queued them.
     */
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
    public static SharedPreferences prefs;
    public static final FlowState debugFlag;
    public static final FlowState monitorState;
    public static final Object stateLock = new Object();
    public static final FlowState latestPrice;
    public static final FlowState routeReady;
    public static final FlowState statusText;
    public static final FlowState statusDetail;
    public static final FlowState statusFlag;
    public static final FlowState monitorStartTime;
    public static final FlowState overlayShown;
    public static final FlowState monitoring;
    public static final FlowState priceFound;
    public static final FlowState crashed;
    public static final FlowState cityMode;
    public static final FlowState cityLocation;
    public static final FlowState connectionState;
    public static final FlowState eventCounter;
    /**
     * Null until init has finished pruning the directory; while it is null, log keeps lines only
     * in memory.
     */
    public static File diagDir;
    public static final FlowState debugEnabled;
    public static final FlowState logLines;
    public static final FlowState tripHistory;
    /**
     * Its value is the RingDeque that log appends to, trims and synchronizes on.
     */
    public static final ValueHolder logBuffer;
    public static final FlowState clockSource;
    public static boolean initialized;
    /**
     * Saved pill position, with each coordinate null when its preference key is absent, so a
     * stored 0 can be told apart from no saved value.
     */
    public static Integer pillX;
    public static Integer pillY;

    static {
        Boolean off = Boolean.FALSE;
        Defaults.stateOf(off);
        debugFlag = Defaults.stateOf(off);
        monitorState = Defaults.stateOf(MonitorState.IDLE);
        latestPrice = Defaults.stateOf(null);
        routeReady = Defaults.stateOf(off);
        statusText = Defaults.stateOf(null);
        statusDetail = Defaults.stateOf(null);
        statusFlag = Defaults.stateOf(null);
        Long zero = 0L;
        monitorStartTime = Defaults.stateOf(zero);
        overlayShown = Defaults.stateOf(off);
        monitoring = Defaults.stateOf(off);
        priceFound = Defaults.stateOf(off);
        crashed = Defaults.stateOf(off);
        debugEnabled = Defaults.stateOf(off);
        cityMode = Defaults.stateOf(off);
        cityLocation = Defaults.stateOf(null);
        NoItems none = NoItems.instance;
        logLines = Defaults.stateOf(none);
        tripHistory = Defaults.stateOf(none);
        clockSource = Defaults.stateOf(DefaultClock.instance);
        connectionState = Defaults.stateOf(NetworkStatus.ONLINE);
        eventCounter = Defaults.stateOf(zero);
        logBuffer = new ValueHolder((byte) 12);
    }

    /** The price history, newest first (the history tab's name for tripHistory). */
    public static final FlowState history = tripHistory;
    /** The monitor button's name for monitorState (IDLE, PREPARING, READY). */
    public static final FlowState prepareState = monitorState;
    /** Whether the taxi web session is logged in (TaxiWebSession.setSessionActive). */
    public static final FlowState<Boolean> sessionActive = Defaults.stateOf(Boolean.FALSE);
    /** Whether the session has been checked since the start. */
    public static final FlowState<Boolean> sessionChecked = Defaults.stateOf(Boolean.FALSE);
    /** Wall-clock time (ms) of the accessibility service's last heartbeat; 0 before any. */
    public static final FlowState<Long> lastHeartbeat = Defaults.stateOf(0L);
    /** Whether all required permissions held when the permissions screen last looked. */
    public static final FlowState<Boolean> allPermissionsGranted = Defaults.stateOf(Boolean.FALSE);
    /** The app server's account answer (login, device binding); null before one came. */
    public static final FlowState accountInfo = Defaults.stateOf(null);
    /** The app server's settings answer (HelloResult); null before one came. */
    public static final FlowState settingsInfo = Defaults.stateOf(null);
    /** The signed subscription data from the app server and its signature (SessionStore.evaluate). */
    public static final FlowState<String> subscriptionData = Defaults.stateOf(null);
    public static final FlowState<String> subscriptionSignature = Defaults.stateOf(null);

    /**
     * The prefs check is the guard: the first call opens the private "gtx" preferences through the
     * application context, and every later call returns at once, leaving the state as the first
     * call set it.
     */
    public static void init(ContextWrapper ctx) {
        if (prefs != null) return;
        prefs = ctx.getApplicationContext().getSharedPreferences("gtx", Context.MODE_PRIVATE);
        debugEnabled.updateState(null, prefs.getBoolean("debug", false));
        // debug mode is switched off again on every start
        if ((Boolean) debugEnabled.getValue()) {
            // The stored key is cleared as well as the state, so a later read of the preference
            // also sees false.
            prefs.edit().putBoolean("debug", false).apply();
            debugEnabled.updateState(null, Boolean.FALSE);
        }

        cityMode.updateState(null, prefs.getBoolean("city_mode", false));
        // city_json holds an object with label, lat and lon; a missing key, a non-number or bad
        // JSON falls into the catch and leaves the city null.
        String cityJson = prefs.getString("city_json", null);
        CityPoint cl = null;
        if (cityJson != null) {
            try {
                JSONObject j = new JSONObject(cityJson);
                cl = new CityPoint(j.getString("label"), j.getDouble("lat"), j.getDouble("lon"));
            } catch (Throwable ignored) {
            }
        }
        cityLocation.setValue(cl);

        pillX = prefs.contains("pill_x") ? prefs.getInt("pill_x", 0) : null;
        pillY = prefs.contains("pill_y") ? prefs.getInt("pill_y", 0) : null;

        List list;
        // Each history element needs ts, a, b, route and prices, an array of two-string pairs, and
        // may carry order_tariff and order_price. For example
        // {"ts":1,"a":"x","b":"y","surge":null,"route":"r","prices":[["p","q"]]} gives one entry
        // whose surge, tariff and price are null.
        try {
            FileInputStream in = ctx.openFileInput("history.json");
            String text;
            try (BufferedReader r =
                    new BufferedReader(
                            new InputStreamReader(in, Charsets.UTF_8), 8192)) {
                text = IoUtils.readText(r);
            }
            // A single malformed element throws out of the whole block, so the entire list falls
            // back to empty, not just that entry.
            JSONArray arr = new JSONArray(text);
            ArrayList<HistoryEntry> out = new ArrayList<>(arr.length());
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                JSONArray pr = o.getJSONArray("prices");
                ArrayList<FetchResult> prices = new ArrayList<>(pr.length());
                for (int j = 0; j < pr.length(); j++) {
                    JSONArray pair = pr.getJSONArray(j);
                    prices.add(new FetchResult(pair.getString(0), pair.getString(1)));
                }
                long ts = o.getLong("ts");
                String a = o.getString("a");
                String b = o.getString("b");
                // isNull is also true for a missing key, so a surge that is absent reads back as
                // null, the same as an explicit JSON null.
                Double surge = o.isNull("surge") ? null : o.getDouble("surge");
                String route = o.getString("route");
                String tariff =
                        o.has("order_tariff") && !o.isNull("order_tariff")
                                ? o.getString("order_tariff")
                                : null;
                String price =
                        o.has("order_price") && !o.isNull("order_price")
                                ? o.getString("order_price")
                                : null;
                out.add(
                        new HistoryEntry(
                                ts, a, b, surge, route, prices, tariff, price));
            }
            list = out;
        } catch (Throwable e) {
            // missing or broken history starts empty
            list = NoItems.instance;
        }
        tripHistory.updateState(null, list);

        File dir = new File(ctx.getFilesDir(), "diag");
        // The cleanup sits in one try, so a failure partway stops the rest of it, but init still
        // sets diagDir and logs its start line.
        try {
            dir.mkdirs();
            String today = DiagnosticFiles.dayKey(System.currentTimeMillis());
            File[] old = dir.listFiles();
            if (old != null) {
                for (File f : old) {
                    String name = f.getName();
                    // only dated log files of another day are removed
                    RegexMatch match = RegexPattern.matchEntire(DiagnosticFiles.namePattern, name);
                    String day;
                    boolean stale;
                    // A name that fails the full match, or has no first group, is treated as not
                    // stale and kept.
                    if (match != null && (day = (String) ((MatchGroups) match.groups()).get(1)) != null) {
                        stale = !day.equals(today);
                    } else {
                        stale = false;
                    }
                    if (stale) {
                        try {
                            f.delete();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            // log.txt and dump_ files directly in the files directory, outside diag, are deleted
            // on each start whatever their age.
            File[] strays = ctx.getFilesDir().listFiles();
            if (strays != null) {
                for (File f : strays)
                    if (f.getName().equals("log.txt") || f.getName().startsWith("dump_")) {
                        try {
                            f.delete();
                        } catch (Throwable ignored) {
                        }
                    }
            }
            File cur = new File(dir, DiagnosticFiles.logName(today));
            // an oversized log of today keeps only its last 250 lines
            if (cur.exists() && cur.length() > 500 * 1024) {
                // 500 * 1024 is 512000 bytes. A 600000-byte log of 9000 lines is rewritten as its
                // last 250 lines, joined by newlines and ending with one.
                FilesKt.writeText(
                        cur,
                        CollectionUtils.joinToString(
                                        CollectionUtils.takeLast(250, FilesKt.readLines(cur, Charsets.UTF_8)),
                                        "\n", null, null, null, 62)
                                + "\n", Charsets.UTF_8);
            }
        } catch (Throwable ignored) {
        }
        // Set only after the trim, so no file write queued by the log call below can run while
        // today's file is being rewritten.
        diagDir = dir;
        // Logged as a normal line, not debugOnly, so it is kept even when debug mode is off.
        log("Приложение запущено", false);
    }

    /**
     * Writes three separate states in the order text, detail, flag; passing null clears the
     * matching one.
     */
    public static void setStatus(String text, String detail, Boolean flag) {
        statusText.setValue(text);
        statusDetail.setValue(detail);
        statusFlag.setValue(flag);
    }

    public static void log(String msg, boolean debugOnly) {
        // A debugOnly line is dropped here, before any formatting, whenever debug mode is off.
        if (debugOnly && !(Boolean) debugEnabled.getValue()) return;
        long now = System.currentTimeMillis();
        // The pattern gives local time to the millisecond with a numeric UTC offset, and Locale.US
        // keeps the digits ASCII whatever the device language.
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS XXX", Locale.US).format(new Date(now));
        String line = "[" + stamp + "] " + msg;
        RingDeque lines = (RingDeque) logBuffer.value;
        // only the latest 250 lines are kept in memory
        synchronized (lines) {
            lines.addLast(line);
            while (lines.size > 250) {
                lines.removeFirst();
            }
        }
        // The copy is taken in a second locked block, so a line that another thread adds in
        // between can already appear in it; logLines receives this copy, not the deque.
        List snapshot;
        synchronized (lines) {
            snapshot = CollectionUtils.toList(lines);
        }
        logLines.updateState(null, snapshot);
        File dir = diagDir;
        if (dir == null) return;
        // The file write runs later on ioExecutor with this call's time and line, so the caller
        // never waits on disk I/O.
        ioExecutor.execute(new DiagWriteTask(dir, now, line));
    }

    /**
     * Writes the layout init reads: a null surge, order_tariff or order_price becomes JSON null,
     * and init's null checks turn it back into null. openFileOutput in MODE_PRIVATE replaces the
     * whole file. tripHistory is not changed here, and IO and JSON errors go to the caller.
     */
    public static void saveHistory(Context ctx, List<HistoryEntry> list) throws IOException, JSONException {
        JSONArray arr = new JSONArray();
        for (HistoryEntry h : list) {
            JSONArray pr = new JSONArray();
            for (FetchResult r : (List<FetchResult>) h.prices) pr.put(new JSONArray().put(r.first).put(r.second));
            arr.put(
                    new JSONObject()
                            .put("ts", h.timestamp)
                            .put("a", h.pointA)
                            .put("b", h.pointB)
                            .put("surge", h.surge != null ? h.surge : JSONObject.NULL)
                            .put("route", h.routeText)
                            .put("prices", pr)
                            .put("order_tariff", h.orderTariff != null ? h.orderTariff : JSONObject.NULL)
                            .put("order_price", h.orderPrice != null ? h.orderPrice : JSONObject.NULL));
        }
        try (FileOutputStream os = ctx.openFileOutput("history.json", Context.MODE_PRIVATE)) {
            byte[] b = arr.toString().getBytes(Charsets.UTF_8);
            os.write(b);
        }
    }

    /**
     * Only the monitor state and its start time are reset before the overlay stops; flags such as
     * priceFound keep their values.
     */
    public static void reset(Context ctx) {
        monitorState.updateState(null, MonitorState.IDLE);
        monitorStartTime.updateState(null, 0L);
        AppUtils.stopOverlay(ctx);
    }
}
