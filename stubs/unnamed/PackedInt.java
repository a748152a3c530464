package unnamed;

/**
 * Stand-in for Compose's Constraints packing, in a plain form: minWidth in bits 48-63, maxWidth in
 * bits 32-47, minHeight in bits 16-31, maxHeight in bits 0-15. A max of 0xFFFF means unbounded
 * and reads as Integer.MAX_VALUE; sizes go up to 65534 px.
 */
public final class PackedInt {
    public static final int INFINITY = Integer.MAX_VALUE;
    public static final long UNBOUNDED = of(0, INFINITY, 0, INFINITY);

    private PackedInt() {
    }

    private static long field(int v) {
        // Sizes are clamped to 0..65534 here, where Compose's Constraints throws on a negative or
        // too large size.
        return v == INFINITY ? 0xFFFFL : Math.max(0, Math.min(v, 0xFFFE)) & 0xFFFFL;
    }

    private static int read(long v) {
        return v == 0xFFFFL ? INFINITY : (int) v;
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("max must be >= min: " + minWidth + ".." + maxWidth + ", " + minHeight + ".." + maxHeight);
        }
        return field(minWidth) << 48 | field(maxWidth) << 32 | field(minHeight) << 16 | field(maxHeight);
    }

    public static int minX(long spec) {
        return read(spec >>> 48 & 0xFFFFL);
    }

    public static int maxX(long spec) {
        return read(spec >>> 32 & 0xFFFFL);
    }

    public static int minY(long spec) {
        return read(spec >>> 16 & 0xFFFFL);
    }

    public static int maxY(long spec) {
        return read(spec & 0xFFFFL);
    }

    public static boolean isSamePacked(long a, long b) {
        return a == b;
    }
}
