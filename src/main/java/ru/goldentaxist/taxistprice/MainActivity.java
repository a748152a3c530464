package ru.goldentaxist.taxistprice;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.webkit.WebView;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.ApiConfig;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BillingManager;
import unnamed.ComposeHost;
import unnamed.ComposerScope;
import unnamed.Function0;
import unnamed.Function2;
import unnamed.MathUtil;
import unnamed.MutableValue;
import unnamed.ReportUploader;
import unnamed.ScreenParts;
import unnamed.StateFlows;
import unnamed.SubscriptionScreen;
import unnamed.TaskContinuationKt;
import unnamed.TaxiWebSession;
import unnamed.TimeResetReceiver;

/**
 * The app's activity: sets up the app state and the background taxi session, then shows the
 * permissions screen (when opened with "show_permissions" or while a required permission is
 * missing; Continue leads on) or the main screen.
 */
public class MainActivity extends Activity {
    public static final String EXTRA_SHOW_PERMISSIONS = "show_permissions";

    private ComposeHost host;
    private MutableValue showPermissions;
    /** The page over the main screen's body: null, SubscriptionScreen.PAGE or a legal document's id. */
    public final MutableValue page = StateFlows.mutableStateOf(null);
    private final TimeResetReceiver timeReset = new TimeResetReceiver((byte) 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPreferences.init(this);
        // The background taxi session is set up here as well as in the overlay service, so it
        // exists whichever of the two starts the process.
        TaxiWebSession.INSTANCE.initWebView(this);
        // the diagnostics line, once per process (ReportUploader label 0)
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new ReportUploader(getApplicationContext(), null, (byte) 0));
        // a change of time, zone or date resets the screens' shared state
        IntentFilter timeChanges = new IntentFilter(Intent.ACTION_TIME_CHANGED);
        timeChanges.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        timeChanges.addAction(Intent.ACTION_DATE_CHANGED);
        // Registered for the activity's lifetime; onDestroy unregisters the same receiver
        // instance.
        registerReceiver(timeReset, timeChanges);
        follow(getIntent());
    }

    /** An intent that reaches the open activity (the bubble's tap, the login item) is followed too. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept as the current intent so later getIntent calls see the newest extras, not the
        // launch intent's.
        setIntent(intent);
        follow(intent);
    }

    /** Shows the login page on "show_login", else the screens (the permissions on "show_permissions"). */
    private void follow(Intent intent) {
        if (intent.getBooleanExtra(ScreenParts.EXTRA_SHOW_LOGIN, false)) {
            // the login: the taxi web site, whose document-start script reports the session
            WebView login = new WebView(this);
            // The document-start script and the AndroidBridge interface only run with JavaScript
            // on.
            login.getSettings().setJavaScriptEnabled(true);
            TaxiWebSession.INSTANCE.addDocumentStartScript(login);
            login.addJavascriptInterface(new TaxiWebSession.WebBridge(), "AndroidBridge");
            login.loadUrl(ApiConfig.START_URL);
            // The login view replaces the content, which leaves host.rootView without a parent;
            // onBackPressed uses that to tell the login page is open.
            setContentView(login);
            return;
        }
        // A permission that was revoked sends the user back to the permissions screen even when
        // the extra is absent.
        boolean permissions = intent.getBooleanExtra(EXTRA_SHOW_PERMISSIONS, false) || permissionsMissing();
        // The compose host is built once, on the first call that is not a login; later calls only
        // flip the flag and reattach its root view.
        if (host == null) {
            showPermissions = StateFlows.mutableStateOf(permissions);
            host = new ComposeHost(this).setContent(this::content);
            return;
        }
        // This only ever turns the permissions screen on; leaving it is Continue's job through
        // show(false).
        if (permissions) showPermissions.setValue(true);
        setContentView(host.rootView);
    }

    /**
     * Back leaves the login page for the screens, a legal document for the subscription screen and
     * that for the tab it was opened from; with no page open it leaves the app.
     */
    @Override
    public void onBackPressed() {
        Object open = page.getValue();
        // No host yet or a detached root means the login page is showing. An empty intent has no
        // extras, so the permissions screen comes back only if a permission is missing.
        if (host == null || host.rootView.getParent() == null) {
            follow(new Intent());
        } else if (open != null) {
            // A two-level stack: a legal document's id goes back to SubscriptionScreen.PAGE, and
            // that page goes back to null.
            page.setValue(SubscriptionScreen.PAGE.equals(open) ? null : SubscriptionScreen.PAGE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the login page opened first there is no composition to refresh and no screen to pay
        // from yet.
        if (host == null) return;
        // the screens read system settings while composing: read them again on return
        host.composer.invalidate();
        // back from the checkout page: the pending payment is watched
        BillingManager.INSTANCE.setContext(getApplicationContext());
        BillingManager.INSTANCE.startWatching();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(timeReset);
        if (host != null) host.dispose();
        super.onDestroy();
    }

    public ComposeHost getHost() {
        return host;
    }

    private Object content(Object composerArg, Object flags) {
        ComposerScope composer = (ComposerScope) composerArg;
        // The two branches use different group keys (1 and 2), so switching the flag swaps one
        // whole screen for the other.
        if ((Boolean) showPermissions.getValue()) {
            composer.startReplaceableGroup(1);
            AppUtils.PermissionsScreen(this, 0, show(false), composer, 0);
        } else {
            composer.startReplaceableGroup(2);
            AppUtils.SwitchRow(show(true), this::subscribe, composer, 0);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * show(false) is Continue on the permissions screen; show(true) lets the main screen open it
     * again.
     */
    private Function0 show(boolean permissions) {
        return () -> {
            showPermissions.setValue(permissions);
            return Unit.INSTANCE;
        };
    }

    /** The subscription chip and banner open the subscription screen. */
    private Object subscribe() {
        page.setValue(SubscriptionScreen.PAGE);
        return Unit.INSTANCE;
    }

    /** Pays for the plan ("week", "month"): that needs the app server's login (permissions screen) first. */
    public Object pay(String plan) {
        // With no server token there is nothing to pay with, so the user is sent to the
        // permissions screen where the login happens.
        String token = MathUtil.getAuthToken(this);
        if (token == null) {
            showPermissions.setValue(true);
        } else {
            // The token is the one read at the call; the payment flow runs in the composition's
            // scope.
            host.composer.launch((Function2) (scope, cont) ->
                    TaskContinuationKt.runPaymentFlow(token, plan, this, (kotlin.coroutines.Continuation) cont));
        }
        return Unit.INSTANCE;
    }

    /** True while one of the permissions Continue requires is not granted. */
    private boolean permissionsMissing() {
        PowerManager power = getSystemService(PowerManager.class);
        NotificationManager notifications = getSystemService(NotificationManager.class);
        // Any one failing check means missing; a null system service counts as not granted.
        return !Settings.canDrawOverlays(this)
                || !AppUtils.isAccessibilityServiceEnabled(this)
                || !AppUtils.hasLocationPermission(this)
                || power == null || !power.isIgnoringBatteryOptimizations(getPackageName())
                || notifications == null || !notifications.areNotificationsEnabled();
    }
}
