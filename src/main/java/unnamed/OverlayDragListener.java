/*
 * Touch handler for a floating overlay bubble that tells taps apart from drags. On press, it
 * records the finger's raw position and the bubble's window position in the Ref holders. On a move
 * beyond 6 pixels on either axis, it marks a drag and moves the window by the finger's offset. On
 * release after a drag, it saves the final position to preferences. On release after a plain tap
 * while the service status is NO_SERVICE, it opens MainActivity. State between events lives only
 * in the holders and the flag passed in.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import ru.goldentaxist.taxistprice.MainActivity;
import ru.goldentaxist.taxistprice.overlay.OverlayService;

public final class OverlayDragListener implements View.OnTouchListener {
    public final Ref.FloatRef startRawX;
    public final Ref.FloatRef startRawY;
    public final Ref.IntRef startParamX;
    public final OverlayService service;
    public final Ref.IntRef startParamY;
    public final BooleanHolder dragged;

    public OverlayDragListener(Ref.FloatRef startRawX, Ref.FloatRef startRawY, Ref.IntRef startParamX, OverlayService service, Ref.IntRef startParamY, BooleanHolder dragged) {
        this.startRawX = startRawX;
        this.startRawY = startRawY;
        this.startParamX = startParamX;
        this.service = service;
        this.startParamY = startParamY;
        this.dragged = dragged;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        // The nested checks send ACTION_DOWN to the code after this block; any action other than
        // UP or MOVE returns false and is left unhandled.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    return false;
                }
                float dx = event.getRawX() - startRawX.element;
                float dy = event.getRawY() - startRawY.element;
                // Movement beyond 6 pixels on either axis starts a drag, and the flag stays set
                // until the next press. For example, 4 right and 7 down counts, but 5 and 5 does
                // not.
                if (Math.abs(dx) > 6.0f || Math.abs(dy) > 6.0f) {
                    dragged.enabled = true;
                }
                if (dragged.enabled) {
                    WindowManager.LayoutParams bubbleParams = service.bubbleParams;
                    if (bubbleParams == null) {
                        // If a required property of the service is unset, this throws instead of
                        // quietly skipping the move.
                        Intrinsics.throwUninitializedPropertyAccessException("params");
                        throw null;
                    }
                    // The new position is the start position plus the total offset since the
                    // press, not a per-event step, so skipped move events cause no drift. Casting
                    // truncates toward zero, so an offset of -3.7 moves by -3.
                    bubbleParams.x = startParamX.element + (int) dx;
                    bubbleParams.y = startParamY.element + (int) dy;
                    // Any failure from the window update is ignored; the bubble simply stays where
                    // it was for this event.
                    try {
                        WindowManager windowManager = service.windowManager;
                        if (windowManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                            throw null;
                        }
                        LinearLayout root = service.root;
                        if (root == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("root");
                            throw null;
                        }
                        windowManager.updateViewLayout(root, bubbleParams);
                    } catch (Throwable ignored) {
                    }
                }
            } else if (dragged.enabled) {
                WindowManager.LayoutParams bubbleParams = service.bubbleParams;
                if (bubbleParams == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("params");
                    throw null;
                }
                // The final position is kept both in the in-memory AppPreferences fields and in
                // SharedPreferences under pill_x and pill_y; apply writes asynchronously.
                int x = bubbleParams.x;
                int y = bubbleParams.y;
                AppPreferences.pillX = x;
                AppPreferences.pillY = y;
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefs");
                    throw null;
                }
                prefs.edit().putInt("pill_x", x).putInt("pill_y", y).apply();
            } else if (service.status == OverlayState.NO_SERVICE) {
                // NEW_TASK is needed to start an activity from a service context, and SINGLE_TOP
                // reuses the activity if it is already on top. The show_permissions extra is set
                // to true.
                Intent intent = new Intent(service, MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra("show_permissions", true);
                try {
                    service.startActivity(intent);
                } catch (Throwable failure) {
                    String message = failure.getMessage();
                    // With no exception message the log line ends in the text "null"; long
                    // messages are cut to 60 characters to keep the log line short.
                    AppPreferences.log("⚠️ Не удалось открыть приложение: "
                            + (message == null ? null : StringsKt.take(message, 60)), false);
                }
            }
            // UP and MOVE are always reported as consumed, whether or not anything changed.
            return true;
        }
        // On press, the raw finger position and the bubble position are captured as the reference
        // for later moves. The drag flag is cleared so each new gesture starts as a tap.
        startRawX.element = event.getRawX();
        startRawY.element = event.getRawY();
        WindowManager.LayoutParams bubbleParams = service.bubbleParams;
        if (bubbleParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("params");
            throw null;
        }
        startParamX.element = bubbleParams.x;
        startParamY.element = bubbleParams.y;
        dragged.enabled = false;
        return true;
    }
}
