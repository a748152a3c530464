package unnamed;

/**
 * Stand-in for androidx.graphics.shapes' Cubic: a cubic Bezier as 8 floats (anchor0 x/y,
 * control0 x/y, control1 x/y, anchor1 x/y).
 */
public final class CubicSegment {
    public final float[] points;

    public CubicSegment(float[] points) {
        if (points.length != 8) {
            throw new IllegalArgumentException("Points array size should be 8");
        }
        this.points = points;
    }

    public static CubicSegment straightLine(float x0, float y0, float x1, float y1) {
        return new CubicSegment(new float[]{x0, y0, x0 + (x1 - x0) / 3f, y0 + (y1 - y0) / 3f,
                x0 + 2f * (x1 - x0) / 3f, y0 + 2f * (y1 - y0) / 3f, x1, y1});
    }

    public float endX() {
        return points[6];
    }

    public float endY() {
        return points[7];
    }
}
