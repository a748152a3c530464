/*
 * Forces each line to a fixed height by rescaling the font's ascent and descent in proportion.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineTop, Paint.FontMetricsInt fontMetricsInt) {
        int fontHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
        // Non-positive heights are left untouched, which also avoids dividing by zero.
        if (fontHeight <= 0) {
            return;
        }
        int targetHeight = (int) ((float) Math.ceil(this.lineHeight));
        // Example: ascent -15, descent 5 and lineHeight 30 give a scale of 1.5, so descent becomes
        // 8 and ascent becomes -22.
        int descent = (int) Math.ceil((double) fontMetricsInt.descent * (targetHeight * 1.0f / fontHeight));
        fontMetricsInt.descent = descent;
        fontMetricsInt.ascent = descent - targetHeight;
    }
}
