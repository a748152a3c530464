// Stands in for the browser custom-tabs library (androidx.browser CustomTabsIntent.Builder / CustomTabsIntent).
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class TabIntentBuilder {
    private final Intent intent = new Intent(Intent.ACTION_VIEW);

    public TabIntentBuilder() {
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", null);
        intent.putExtras(extras);
    }

    public TabIntent build() {
        return new TabIntent(intent);
    }

    public static final class TabIntent {
        public final Intent intent;

        TabIntent(Intent intent) {
            this.intent = intent;
        }

        public void open(Context context, String url) {
            intent.setData(Uri.parse(url));
            // Adds FLAG_ACTIVITY_NEW_TASK for non-Activity contexts; CustomTabsIntent.launchUrl
            // adds no flags.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (context.getPackageManager().resolveActivity(intent, 0) == null) {
                throw new ActivityNotFoundException("No Activity found to handle " + intent);
            }
            context.startActivity(intent);
        }
    }
}
