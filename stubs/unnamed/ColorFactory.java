package unnamed;

/** Stand-in for Compose's Color(red, green, blue, alpha, colorSpace) packing; see PackedColor. */
public final class ColorFactory {
    private ColorFactory() {
    }

    public static long create(float red, float green, float blue, float alpha, RgbSpace space) {
        if (space.isSrgb()) {
            int argb = ((int) (clamp(alpha) * 255.0f + 0.5f) << 24) | ((int) (clamp(red) * 255.0f + 0.5f) << 16)
                    | ((int) (clamp(green) * 255.0f + 0.5f) << 8) | (int) (clamp(blue) * 255.0f + 0.5f);
            return ColorValue.of(argb);
        }
        long r = PackedColor.floatToHalf(red) & 0xffffL;
        long g = PackedColor.floatToHalf(green) & 0xffffL;
        long b = PackedColor.floatToHalf(blue) & 0xffffL;
        long a = (long) (clamp(alpha) * 1023.0f + 0.5f);
        return (r << 48) | (g << 32) | (b << 16) | ((a & 0x3ffL) << 6) | (space.id & 0x3fL);
    }

    private static float clamp(float v) {
        return Math.max(0.0f, Math.min(v, 1.0f));
    }
}
