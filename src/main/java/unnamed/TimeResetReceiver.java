/*
 * On any broadcast, whatever its kind, records the current time in locationHandled and marks
 * reports as not loaded; the context and intent are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class TimeResetReceiver extends BroadcastReceiver {
    public final byte kind;

    public TimeResetReceiver(byte b) {
        this.kind = b;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // The time is written before the flag is cleared, and both kinds run the same two
                // steps.
                SharedPreferencesHelper.locationHandled.updateState(null, Long.valueOf(System.currentTimeMillis()));
                SharedPreferencesHelper.reportsLoaded = false;
                return;
            default:
                SharedPreferencesHelper.locationHandled.updateState(null, Long.valueOf(System.currentTimeMillis()));
                SharedPreferencesHelper.reportsLoaded = false;
                return;
        }
    }
}
