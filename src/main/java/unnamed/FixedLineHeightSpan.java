package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        // A zero or negative font height is left as is, so the scaling below never divides by
        // zero.
        int i5 = fontMetricsInt.descent - fontMetricsInt.ascent;
        if (i5 <= 0) {
            return;
        }
        // Scales descent by target/height and puts the rest into ascent; e.g. ascent -8, descent
        // 2, lineHeight 15 gives descent 3, ascent -12.
        int ceil = (int) ((float) Math.ceil(this.lineHeight));
        int ceil2 = (int) Math.ceil((double) fontMetricsInt.descent * (ceil * 1.0f / i5));
        fontMetricsInt.descent = ceil2;
        fontMetricsInt.ascent = ceil2 - ceil;
    }
}
