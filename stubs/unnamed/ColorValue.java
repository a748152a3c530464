package unnamed;

/**
 * Stands in for Compose's Color. A colour is a long with the ARGB int in the high 32 bits (as
 * Compose packs sRGB colours); 0 (or Compose's Unspecified, 16) means "not given", as callers
 * pass it. A ColorValue boxes one.
 */
public final class ColorValue {
    public static final long TRANSPARENT = of(0);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static long of(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static long copyWithAlpha(long color, float alpha) {
        int a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return of((argb(color) & 0xFFFFFF) | (a << 24));
    }
}
