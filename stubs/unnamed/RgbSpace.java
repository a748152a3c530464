package unnamed;

/**
 * Stand-in for Compose's ColorSpace.Rgb: primaries and white point give the RGB to XYZ matrix
 * (column-major) and its inverse; eotf linearises an encoded value, oetf encodes a linear one.
 * id is the space's id in a packed colour (0 = sRGB).
 */
public final class RgbSpace {
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.3585f);
    public static final RgbSpace SRGB = new RgbSpace("sRGB IEC61966-2.1",
            new float[]{0.64f, 0.33f, 0.3f, 0.6f, 0.15f, 0.06f}, D65, 2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0);
    public static final RgbSpace DISPLAY_P3 = new RgbSpace("Display P3",
            new float[]{0.68f, 0.32f, 0.265f, 0.69f, 0.15f, 0.06f}, D65, 2.4, 1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.039, 7);
    public static final RgbSpace PRO_PHOTO_RGB = new RgbSpace("ROMM RGB ISO 22028-2:2013",
            new float[]{0.7347f, 0.2653f, 0.1596f, 0.8404f, 0.0366f, 0.0001f}, D50, 1.8, 1.0, 0.0, 1 / 16.0, 0.031248, 11);

    public final String name;
    public final WhitePoint whitePoint;
    public final float[] toXyz;
    public final float[] fromXyz;
    public final TransferFunction eotf;
    public final TransferFunction oetf;
    public final int id;

    /**
     * Only six xy primaries are read here, with no length check; Compose's Rgb also takes nine XYZ
     * values and checks the array length.
     */
    public RgbSpace(String name, float[] primaries, WhitePoint whitePoint, double g, double a, double b, double c, double d, int id) {
        this.name = name;
        this.whitePoint = whitePoint;
        this.toXyz = computeXyzMatrix(primaries, whitePoint);
        this.fromXyz = Fill2.inverse3x3(toXyz);
        this.eotf = x -> x >= d ? Math.pow(a * x + b, g) : c * x;
        this.oetf = x -> x >= d * c ? (Math.pow(x, 1.0 / g) - b) / a : x / c;
        this.id = id;
    }

    public boolean isSrgb() {
        return id == 0;
    }

    static float[] computeXyzMatrix(float[] p, WhitePoint w) {
        float rx = p[0], ry = p[1], gx = p[2], gy = p[3], bx = p[4], by = p[5];
        float oneRxRy = (1 - rx) / ry, oneGxGy = (1 - gx) / gy, oneBxBy = (1 - bx) / by, oneWxWy = (1 - w.x) / w.y;
        float rxRy = rx / ry, gxGy = gx / gy, bxBy = bx / by, wxWy = w.x / w.y;
        float bY = ((oneWxWy - oneRxRy) * (gxGy - rxRy) - (wxWy - rxRy) * (oneGxGy - oneRxRy))
                / ((oneBxBy - oneRxRy) * (gxGy - rxRy) - (bxBy - rxRy) * (oneGxGy - oneRxRy));
        float gY = (wxWy - rxRy - bY * (bxBy - rxRy)) / (gxGy - rxRy);
        float rY = 1 - gY - bY;
        float rYRy = rY / ry, gYGy = gY / gy, bYBy = bY / by;
        return new float[]{rYRy * rx, rY, rYRy * (1 - rx - ry), gYGy * gx, gY, gYGy * (1 - gx - gy), bYBy * bx, bY,
                bYBy * (1 - bx - by)};
    }
}
