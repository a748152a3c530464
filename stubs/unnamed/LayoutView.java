package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Compose's AndroidViewHolder: the Android view hosted in a layout node. */
public class LayoutView extends FrameLayout {
    public LayoutView(Context context) {
        super(context);
    }
}
