package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose's AndroidPaint: a Compose paint over the native android.graphics.Paint. */
public final class PaintWrapper {
    public final Paint nativePaint;

    public PaintWrapper(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }
}
