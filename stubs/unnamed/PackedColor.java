package unnamed;

/**
 * Stand-in for Compose's Color accessors on the packed long: sRGB colours (space id 0 in the low
 * 6 bits) keep ARGB bytes in the high 32 bits; other spaces keep half-float red, green, blue in
 * bits 48, 32 and 16, 10-bit alpha at bit 6 and the space id in bits 0-5.
 */
public final class PackedColor {
    private PackedColor() {
    }

    public static int spaceId(long color) {
        return (int) (color & 0x3fL);
    }

    public static float red(long color) {
        return spaceId(color) == 0 ? ((color >>> 48) & 0xff) / 255.0f : halfToFloat((int) ((color >>> 48) & 0xffff));
    }

    public static float green(long color) {
        return spaceId(color) == 0 ? ((color >>> 40) & 0xff) / 255.0f : halfToFloat((int) ((color >>> 32) & 0xffff));
    }

    public static float blue(long color) {
        return spaceId(color) == 0 ? ((color >>> 32) & 0xff) / 255.0f : halfToFloat((int) ((color >>> 16) & 0xffff));
    }

    public static float alpha(long color) {
        return spaceId(color) == 0 ? ((color >>> 56) & 0xff) / 255.0f : ((color >>> 6) & 0x3ff) / 1023.0f;
    }

    public static float halfToFloat(int h) {
        int sign = (h & 0x8000) << 16;
        int exp = (h >>> 10) & 0x1f;
        int mant = h & 0x3ff;
        if (exp == 0x1f) {
            return Float.intBitsToFloat(sign | 0x7f800000 | (mant << 13));
        }
        if (exp == 0) {
            float v = mant / 16777216.0f; // mant * 2^-24
            return (sign != 0) ? -v : v;
        }
        return Float.intBitsToFloat(sign | ((exp + 112) << 23) | (mant << 13));
    }

    public static int floatToHalf(float f) {
        int bits = Float.floatToRawIntBits(f);
        int sign = (bits >>> 16) & 0x8000;
        float abs = Math.abs(f);
        if (Float.isNaN(f)) {
            return sign | 0x7e00;
        }
        if (abs >= 65520.0f) {
            return sign | 0x7c00;
        }
        if (abs < 6.1035156e-5f) {
            return sign | Math.round(abs * 16777216.0f);
        }
        int e = ((Float.floatToRawIntBits(abs) >>> 23) & 0xff) - 112;
        int mant = Float.floatToRawIntBits(abs) & 0x7fffff;
        int half = (e << 10) | (mant >>> 13);
        int rest = mant & 0x1fff;
        if (rest > 0x1000 || (rest == 0x1000 && (half & 1) != 0)) {
            half++;
        }
        return sign | half;
    }
}
