package unnamed;

import java.util.Map;

/** Stands in for Compose's PaddingValuesImpl, also used as the padding element of a modifier chain. */
public final class PaddingImpl extends ModifierChain implements PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingImpl(float start, float top, float end, float bottom) {
        // There is no check here, while Compose's PaddingValuesImpl throws on a negative padding.
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateStartPadding(Object layoutDirection) {
        return start;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateEndPadding(Object layoutDirection) {
        return end;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        float[] sum = (float[]) props.get("padding");
        if (sum == null) {
            sum = new float[4];
            props.put("padding", sum);
        }
        sum[0] += start;
        sum[1] += top;
        sum[2] += end;
        sum[3] += bottom;
    }
}
