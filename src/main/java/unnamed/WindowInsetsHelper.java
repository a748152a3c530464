package unnamed;

import android.content.Context;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public abstract class WindowInsetsHelper {
    public static Context createOverlayContext(Context context) {
        return context.createWindowContext(WindowManager.LayoutParams.TYPE_APPLICATION, null);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
