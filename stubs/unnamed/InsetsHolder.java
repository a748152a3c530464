package unnamed;

import java.util.WeakHashMap;

/** Stands in for Compose's WindowInsetsHolder: the system bars' insets of one window, cached per view. */
public final class InsetsHolder {
    public static final WeakHashMap<Object, InsetsHolder> cache = new WeakHashMap<>();

    public final InsetsSource navigationBars = new InsetsSource("navigationBars");
    public final InsetsSource statusBars = new InsetsSource("statusBars");
}
