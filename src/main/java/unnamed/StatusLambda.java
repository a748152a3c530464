package unnamed;

import android.content.Context;

import kotlin.Unit;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

/**
 * Kind 6: the monitor button's click. While the start is being prepared it does nothing; when
 * monitoring is active (the overlay service runs, or monitoring is READY) it stops the overlay
 * service; otherwise it marks monitoring PREPARING and starts the service, which sets READY when
 * it is up (and IDLE when it stops). A start the system refuses leaves monitoring IDLE.
 */
public final class StatusLambda implements Function0 {
    public final Context context;
    public final ObservableValue prepareState;
    public final ObservableValue runningState;
    public final byte kind;

    public StatusLambda(Context context, ObservableValue prepareState, ObservableValue runningState, byte kind) {
        this.context = context;
        this.prepareState = prepareState;
        this.runningState = runningState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read once, so both checks below see the same value.
        Object state = prepareState.getValue();
        // While PREPARING every tap is ignored, so repeated taps cannot start the service twice.
        if (state == MonitorState.PREPARING) {
            return Unit.INSTANCE;
        }
        // Either signal counts as active; stopping sets IDLE at once, without waiting for the
        // service.
        if (Boolean.TRUE.equals(runningState.getValue()) || state == MonitorState.READY) {
            OverlayService.Companion.stop(context);
            AppPreferences.monitorState.setValue(MonitorState.IDLE);
            return Unit.INSTANCE;
        }
        // Set before the start, so a tap during the start hits the PREPARING check above.
        AppPreferences.monitorState.setValue(MonitorState.PREPARING);
        try {
            OverlayService.Companion.start(context);
        } catch (RuntimeException e) {
            // Background start limits or a missing permission: nothing runs, so nothing to prepare.
            AppPreferences.monitorState.setValue(MonitorState.IDLE);
            // Only the exception's class name goes to the log.
            AppPreferences.log("⚠️ Мониторинг не запущен: " + e.getClass().getSimpleName(), false);
        }
        return Unit.INSTANCE;
    }
}
