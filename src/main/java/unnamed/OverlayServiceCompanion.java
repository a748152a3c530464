package unnamed;

import android.content.Context;
import android.content.Intent;

import ru.goldentaxist.taxistprice.overlay.OverlayService;

/** OverlayService's companion: starts and stops the service and knows the running one. */
public final class OverlayServiceCompanion {
    /** The running overlay service, or null. */
    public OverlayService getInstance() {
        return OverlayService.instance;
    }

    public boolean isRunning() {
        return OverlayService.instance != null;
    }

    public void start(Context context) {
        context.startService(new Intent(context, OverlayService.class));
    }

    public void stop(Context context) {
        context.stopService(new Intent(context, OverlayService.class));
    }
}
