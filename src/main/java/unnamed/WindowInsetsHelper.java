package unnamed;

import android.content.Context;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static Context createOverlayContext(Context context) {
        return context.createWindowContext(2, null);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int mask) {
        controller.setSystemBarsAppearance(0, mask);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, 16);
    }
}
