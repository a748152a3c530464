package ru.goldentaxist.taxistprice.overlay;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BooleanHolder;
import unnamed.Defaults;
import unnamed.FlowState;
import unnamed.MonitorState;
import unnamed.NetworkStatus;
import unnamed.OverlayDragListener;
import unnamed.OverlayServiceCompanion;
import unnamed.OverlayState;
import unnamed.OverlayTask;
import unnamed.ReportUploader;
import unnamed.ShowPriceOverlayJob;
import unnamed.Tariffs;
import unnamed.TaxiWebSession;

/**
 * The floating overlay: a draggable bubble showing the state and under it a panel of text lines
 * with the latest offer's price (ShowPriceOverlayJob), hidden 10 s later; an online check every 30 s.
 */
public final class OverlayService extends Service {
    public static final OverlayServiceCompanion Companion = new OverlayServiceCompanion();
    /** Whether the service runs (the monitor button follows it). */
    public static final FlowState<Boolean> running = Defaults.stateOf(Boolean.FALSE);
    /** Whether offers are priced (the service runs with its window up). */
    public static final FlowState<Boolean> monitoringEnabled = Defaults.stateOf(Boolean.FALSE);
    /** The running service, or null. */
    public static volatile OverlayService instance;
    /**
     * checkOnline plans the next check itself, so checks repeat every 30 s for as long as the
     * handler lives.
     */
    public static final long CHECK_INTERVAL_MS = 30_000L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set while an online check runs. */
    public final AtomicBoolean checking = new AtomicBoolean(false);
    /** Price jobs and checks; cancelled when the service stops. */
    public final CoroutineScope serviceScope = CoroutineScopeKt.MainScope();
    public WindowManager windowManager;
    public WindowManager.LayoutParams bubbleParams;
    public LinearLayout root;
    public TextView bubble;
    public LinearLayout panel;
    public OverlayTask hideTask;
    public OverlayState status = OverlayState.IDLE;
    public boolean attached;
    /**
     * One task instance, so removeCallbacks in checkOnline finds any check already planned.
     */
    private final OverlayTask checkTask = new OverlayTask(this, (byte) 0);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.init(this);
        // a restart of the sticky service without the activity still gets the background session
        TaxiWebSession.INSTANCE.initWebView(this);
        // Published before the window exists; hidePanel and the other entry points tolerate a null
        // panel or bubble.
        instance = this;
        // A refused notification is logged and not thrown, and the service goes on.
        startInForeground();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        prepareOverlay(true);
        setStatus(AppUtils.isAccessibilityServiceEnabled(this) ? OverlayState.IDLE : OverlayState.NO_SERVICE);
        running.setValue(Boolean.TRUE);
        // Offers count as monitored only when the window was actually added.
        monitoringEnabled.setValue(attached);
        AppPreferences.monitorState.setValue(MonitorState.READY);
        AppPreferences.monitorStartTime.setValue(System.currentTimeMillis());
        AppPreferences.log("🟢 Виджет запущен", false);
        // The first online check runs at once; after that checkOnline keeps the 30 s cycle.
        handler.post(checkTask);
    }

    /** The foreground service's ongoing notification. */
    private void startInForeground() {
        try {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel("overlay", "Виджет цены", NotificationManager.IMPORTANCE_LOW));
            Notification notification = new Notification.Builder(this, "overlay")
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                    .setContentText("Мониторинг заказов включён")
                    .setOngoing(true)
                    .build();
            startForeground(1, notification);
        } catch (RuntimeException e) {
            AppPreferences.log("⚠️ Уведомление не показано: " + e.getClass().getSimpleName(), false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system restarts the service after it is killed; the intent carries nothing this
        // service reads.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Pending checks and hides are removed before the scope is cancelled, so none of them runs
        // on a stopped service.
        handler.removeCallbacksAndMessages(null);
        CoroutineScopeKt.cancel(serviceScope, null);
        if (attached) {
            try {
                // The window may already be gone; the service stops regardless.
                windowManager.removeView(root);
            } catch (RuntimeException ignored) {
            }
            attached = false;
        }
        AppPreferences.overlayShown.setValue(Boolean.FALSE);
        // Cleared so the screen reader stops handing offers to this instance.
        instance = null;
        running.setValue(Boolean.FALSE);
        monitoringEnabled.setValue(Boolean.FALSE);
        AppPreferences.monitorState.setValue(MonitorState.IDLE);
        AppPreferences.monitorStartTime.setValue(0L);
        AppPreferences.log("⏹ Виджет остановлен", false);
        super.onDestroy();
    }

    /** Builds the views once, puts the window on the screen if not there; show makes it visible. */
    public void prepareOverlay(boolean show) {
        if (root == null) {
            buildViews();
        }
        // Adding is retried on each call while not attached, so a later message can show the
        // window once the permission is granted.
        if (!attached && windowManager != null) {
            try {
                windowManager.addView(root, bubbleParams);
                attached = true;
                AppPreferences.overlayShown.setValue(Boolean.TRUE);
            } catch (RuntimeException e) {
                // without the "draw over other apps" permission the window is refused
                AppPreferences.log("⚠️ Виджет не показан: " + e.getClass().getSimpleName(), false);
            }
        }
        if (show) {
            // false leaves the visibility as it was; it never hides the window.
            root.setVisibility(View.VISIBLE);
        }
    }

    private void buildViews() {
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        bubble = new TextView(this);
        bubble.setGravity(Gravity.CENTER);
        bubble.setTextColor(Color.WHITE);
        bubble.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        bubble.setTypeface(Typeface.DEFAULT_BOLD);
        bubble.setMinWidth(dp(44));
        bubble.setMinHeight(dp(44));
        root.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(dp(12), dp(8), dp(12), dp(10));
        GradientDrawable panelBackground = new GradientDrawable();
        panelBackground.setColor(0xE6212121);
        panelBackground.setCornerRadius(dp(12));
        panel.setBackground(panelBackground);
        // Only the bubble shows until a message or price fills the panel.
        panel.setVisibility(View.GONE);
        LinearLayout.LayoutParams panelParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panelParams.topMargin = dp(4);
        root.addView(panel, panelParams);
        bubbleParams = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        bubbleParams.gravity = Gravity.TOP | Gravity.START;
        // the position saved by the last drag, else near the top left corner
        bubbleParams.x = AppPreferences.pillX != null ? AppPreferences.pillX : dp(16);
        bubbleParams.y = AppPreferences.pillY != null ? AppPreferences.pillY : dp(160);
        root.setOnTouchListener(new OverlayDragListener(new Ref.FloatRef(), new Ref.FloatRef(), new Ref.IntRef(), this,
                new Ref.IntRef(), new BooleanHolder()));
        // The state set before the bubble existed is drawn now.
        showStatus();
    }

    /** Adds a panel line: colour "#RRGGBB" (else white), size in sp, bold, top margin in dp. */
    public static TextView addTextLine(OverlayService service, String text, String color, float sizeSp, boolean bold,
            int topMarginDp) {
        TextView line = new TextView(service);
        line.setText(text);
        int textColor = Color.WHITE;
        // A null, empty or unparseable colour leaves the line white.
        if (color != null && !color.isEmpty()) {
            try {
                textColor = Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
            }
        }
        line.setTextColor(textColor);
        line.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        line.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = service.dp(topMarginDp);
        service.panel.addView(line, params);
        return line;
    }

    /** Sets the state the bubble shows. */
    public void setStatus(OverlayState state) {
        // Views are touched only on the main thread; calls from other threads are posted there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> setStatus(state));
            return;
        }
        status = state;
        showStatus();
    }

    private void showStatus() {
        if (bubble == null) {
            return;
        }
        bubble.setText(status.label);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(status.color);
        bubble.setBackground(background);
    }

    /** Shows one line of text on the panel, hidden again after 10 s. */
    public void showMessage(String text) {
        // An empty colour falls back to white in addTextLine.
        showLine(text, "");
    }

    /** Shows an error line (red) on the panel, hidden again after 10 s. */
    public void showError(String text) {
        showLine(text, "#FF8A80");
    }

    private void showLine(String text, String color) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> showLine(text, color));
            return;
        }
        // Re-adds the window if it was removed or refused before.
        prepareOverlay(true);
        // Only one line is shown at a time: the previous content is replaced.
        panel.removeAllViews();
        addTextLine(this, text, color, 15.0F, true, 0);
        panel.setVisibility(View.VISIBLE);
        scheduleHide();
    }

    private void scheduleHide() {
        if (hideTask != null) {
            // Each message restarts the 10 s countdown. For example, messages at 0 s and 6 s hide
            // the panel at 16 s.
            handler.removeCallbacks(hideTask);
        }
        // The task is kept so a newer message or resetOverlay can cancel it.
        handler.postDelayed(hideTask = new OverlayTask(this, (byte) 1), 10_000L);
    }

    /** Shows the offer's price on the panel (ShowPriceOverlayJob). */
    public void showPriceResult(Tariffs tariff, Integer price, Double distanceKm, Integer minutes, long priceMs, long geoMs) {
        // With the immediate main dispatcher the job starts without a re-dispatch when called on
        // the main thread.
        BuildersKt.launch(serviceScope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT,
                new ShowPriceOverlayJob(tariff, price, this, distanceKm, minutes, priceMs, geoMs, null));
    }

    /** The offer could not be priced: offline, or an address not found. */
    public void showPriceFailed(boolean offline) {
        showError(offline ? "Нет интернета" : "Адрес не найден");
        setStatus(offline ? OverlayState.NO_NET : OverlayState.FAILED);
    }

    /** Empties and hides the panel, and the bubble waits again. */
    public void resetOverlay() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::resetOverlay);
            return;
        }
        if (hideTask != null) {
            handler.removeCallbacks(hideTask);
            hideTask = null;
        }
        if (panel != null) {
            panel.removeAllViews();
            panel.setVisibility(View.GONE);
        }
        setStatus(OverlayState.IDLE);
    }

    /** Hides the panel (10 s after a price, or when the offer left the screen). */
    public void hidePanel() {
        hideTask = null;
        if (panel != null) {
            panel.removeAllViews();
            panel.setVisibility(View.GONE);
        }
        // Only price states fall back to IDLE; NO_NET and NO_SERVICE stay shown.
        if (status == OverlayState.SHOWING || status == OverlayState.FAILED) {
            setStatus(OverlayState.IDLE);
        }
    }

    /** Starts an online check (ReportUploader label 2) unless one runs; plans the next. */
    public void checkOnline() {
        // The next check is planned before anything else, so a skipped or failing check does not
        // end the cycle, and removing first keeps a single chain.
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, CHECK_INTERVAL_MS);
        // Only from IDLE or NO_SERVICE, so a shown price or error is not overwritten.
        if (status == OverlayState.NO_SERVICE || status == OverlayState.IDLE) {
            setStatus(AppUtils.isAccessibilityServiceEnabled(this) ? OverlayState.IDLE : OverlayState.NO_SERVICE);
        }
        // At most one check at a time. The flag must be cleared when a check ends, or no further
        // check starts.
        if (!checking.compareAndSet(false, true)) {
            return;
        }
        BuildersKt.launch(serviceScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReportUploader(this, null, (byte) 2));
    }

    /** An online check's result: the connection state and the bubble follow it. */
    public void onOnlineChecked(boolean online) {
        Object before = AppPreferences.connectionState.getValue();
        AppPreferences.connectionState.setValue(online ? NetworkStatus.ONLINE : NetworkStatus.OFFLINE);
        // Logged only on a change. A first result with no earlier state logs only when offline.
        if (online && before == NetworkStatus.OFFLINE) {
            AppPreferences.log("🌐 Интернет есть", false);
        } else if (!online && before != NetworkStatus.OFFLINE) {
            AppPreferences.log("⚠️ Нет интернета", false);
        }
        // A running price display is not replaced by NO_NET; it appears only over IDLE or FAILED.
        if (!online && (status == OverlayState.IDLE || status == OverlayState.FAILED)) {
            setStatus(OverlayState.NO_NET);
        } else if (online && status == OverlayState.NO_NET) {
            setStatus(OverlayState.IDLE);
        }
    }

    int dp(float value) {
        // For example, 44 dp at density 2.75 gives 121 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
