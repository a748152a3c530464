package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import ru.goldentaxist.taxistprice.MainActivity;
import ru.goldentaxist.taxistprice.overlay.OverlayService;

/**
 * Moves the overlay bubble while the finger moves, and saves its position when the drag ends. A
 * tap without a drag may open the main screen instead. All six references are shared, so the state
 * set on a down event is what later move and up events read.
 */
public final class OverlayDragListener implements View.OnTouchListener {
    public final TouchOffsetRef startRawX;
    public final TouchOffsetRef startRawY;
    public final IntBox startParamX;
    public final OverlayService service;
    public final IntBox startParamY;
    public final BooleanHolder dragged;

    public OverlayDragListener(TouchOffsetRef startRawX, TouchOffsetRef startRawY, IntBox startParamX, OverlayService service, IntBox startParamY, BooleanHolder dragged) {
        this.startRawX = startRawX;
        this.startRawY = startRawY;
        this.startParamX = startParamX;
        this.service = service;
        this.startParamY = startParamY;
        this.dragged = dragged;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        String strTruncate2;
        FlowState monitoringState = OverlayService.monitoringEnabled;
        int action = event.getAction();
        TouchOffsetRef touchOffsetRef = this.startRawX;
        TouchOffsetRef touchOffsetRef2 = this.startRawY;
        IntBox paramOffsetRef = this.startParamX;
        OverlayService overlayService = this.service;
        IntBox paramOffsetRef2 = this.startParamY;
        BooleanHolder booleanHolder = this.dragged;
        String str = null;
        // A down event skips this block and records the start state at the end of the method.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    return false;
                }
                float rawX = event.getRawX() - touchOffsetRef.value;
                float rawY = event.getRawY() - touchOffsetRef2.value;
                // A drag starts only once the finger moves more than 6 px on either axis from
                // where it went down. For example, a down at rawX 100 followed by a move to 105 is
                // still a tap; a move to 107 starts the drag and puts the bubble at startParamX +
                // 7.
                if (Math.abs(rawX) > 6.0f || Math.abs(rawY) > 6.0f) {
                    booleanHolder.enabled = true;
                }
                // Once set, the drag flag stays on until the next down event, even if the finger
                // returns within 6 px.
                if (booleanHolder.enabled) {
                    WindowManager.LayoutParams bubbleParams = overlayService.bubbleParams;
                    if (bubbleParams == null) {
                        Objects2.throwUninitialized("params");
                        throw null;
                    }
                    bubbleParams.x = paramOffsetRef.value + ((int) rawX);
                    bubbleParams.y = paramOffsetRef2.value + ((int) rawY);
                    try {
                        ViewManager viewManager = overlayService.windowManager;
                        if (viewManager == null) {
                            Objects2.throwUninitialized("windowManager");
                            throw null;
                        }
                        LinearLayout linearLayout = overlayService.root;
                        if (linearLayout == null) {
                            Objects2.throwUninitialized("root");
                            throw null;
                        }
                        // A failed layout update is dropped; the next move event tries again with
                        // the newer position.
                        viewManager.updateViewLayout(linearLayout, bubbleParams);
                    } catch (Throwable th) {
                    }
                }
            } else if (booleanHolder.enabled) {
                SharedPreferences prefs = AppPreferences.prefs;
                WindowManager.LayoutParams bubbleParams2 = overlayService.bubbleParams;
                if (bubbleParams2 == null) {
                    Objects2.throwUninitialized("params");
                    throw null;
                }
                int i = bubbleParams2.x;
                int i2 = bubbleParams2.y;
                AppPreferences.pillX = i;
                AppPreferences.pillY = i2;
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences == null) {
                    Objects2.throwUninitialized("prefs");
                    throw null;
                }
                // The apply() call writes asynchronously, so the stored values may lag the
                // in-memory ones briefly.
                sharedPreferences.edit().putInt("pill_x", i).putInt("pill_y", i2).apply();
            } else if (overlayService.status == OverlayState.NO_SERVICE) {
                Intent intentPutExtra = new Intent(overlayService, (Class<?>) MainActivity.class).addFlags(805306368).putExtra("show_permissions", true);
                intentPutExtra.getClass();
                Object result;
                try {
                    overlayService.startActivity(intentPutExtra);
                    result = UnitValue.INSTANCE;
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                Throwable thExceptionOrNull = Results.exceptionOrNull(result);
                if (thExceptionOrNull != null) {
                    SharedPreferences prefs2 = AppPreferences.prefs;
                    String message = thExceptionOrNull.getMessage();
                    if (message == null) {
                        // With no exception message, str is null, so the log line ends in the text
                        // "null".
                        strTruncate2 = str;
                    } else {
                        // Long messages are cut to 60 characters to keep the log line short.
                        strTruncate2 = Strings.truncate(60, message);
                    }
                    AppPreferences.log("⚠️ Не удалось открыть приложение: " + strTruncate2, false);
                }
            }
            return true;
        }
        // Saves both the touch point and the bubble position so that moves can be applied as
        // offsets from them.
        touchOffsetRef.value = event.getRawX();
        touchOffsetRef2.value = event.getRawY();
        WindowManager.LayoutParams bubbleParams3 = overlayService.bubbleParams;
        if (bubbleParams3 == null) {
            Objects2.throwUninitialized("params");
            throw null;
        }
        paramOffsetRef.value = bubbleParams3.x;
        paramOffsetRef2.value = bubbleParams3.y;
        booleanHolder.enabled = false;
        return true;
    }
}
