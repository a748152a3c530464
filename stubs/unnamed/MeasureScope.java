package unnamed;

import java.util.Map;

/** Stand-in for Compose's MeasureScope: density, layout direction, and making a MeasureResult. */
public interface MeasureScope {
    float getDensity();

    LayoutDirectionKind getLayoutDirection();

    default int roundToPx(float dp) {
        float px = dp * getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placement) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range.");
        }
        return new MeasureResult(width, height, alignmentLines, placement);
    }

    static MeasureScope of(float density, LayoutDirectionKind direction) {
        return new MeasureScope() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public LayoutDirectionKind getLayoutDirection() {
                return direction;
            }
        };
    }
}
