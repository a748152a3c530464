package unnamed;

import android.content.Context;
import android.content.Intent;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

/** OverlayService's companion: starts and stops the service. */
public final class OverlayServiceCompanion {
    public void start(Context context) {
        // Start and stop build the same explicit intent, so stop ends the instance start began.
        context.startService(new Intent(context, OverlayService.class));
    }

    public void stop(Context context) {
        context.stopService(new Intent(context, OverlayService.class));
    }
}
