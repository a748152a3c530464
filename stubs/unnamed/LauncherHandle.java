package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stands in for androidx.activity's ActivityResultLauncher. Contract kind 14 (RequestPermission):
 * launch(permission) hands onResult true when it is granted, else asks the activity for it (the
 * screen reads the answer again on resume).
 */
public final class LauncherHandle {
    public final ByteValue contract;
    public Function1 onResult;
    public final Context context;

    public LauncherHandle(ByteValue contract, Function1 onResult, Context context) {
        this.contract = contract;
        this.onResult = onResult;
        this.context = context;
    }

    public void launch(Object input) {
        boolean granted = false;
        if (input instanceof String && context != null) {
            String permission = (String) input;
            granted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            if (!granted && context instanceof Activity) {
                ((Activity) context).requestPermissions(new String[]{permission}, 0);
                return;
            }
        }
        if (onResult != null) {
            onResult.invoke(granted);
        }
    }
}
