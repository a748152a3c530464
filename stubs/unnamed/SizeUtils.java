package unnamed;

/** Stand-in for Compose's ConstraintsKt helpers (offset, constrainWidth/Height) on packed constraints. */
public final class SizeUtils {
    private SizeUtils() {
    }

    private static int addMax(int max, int delta) {
        return max == PackedInt.INFINITY ? max : Math.max(max + delta, 0);
    }

    public static long offsetConstraints(long constraints, int horizontal, int vertical) {
        int minW = Math.max(PackedInt.minX(constraints) + horizontal, 0);
        int maxW = Math.max(addMax(PackedInt.maxX(constraints), horizontal), minW);
        int minH = Math.max(PackedInt.minY(constraints) + vertical, 0);
        int maxH = Math.max(addMax(PackedInt.maxY(constraints), vertical), minH);
        return PackedInt.of(minW, maxW, minH, maxH);
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(PackedInt.minX(constraints), Math.min(width, PackedInt.maxX(constraints)));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(PackedInt.minY(constraints), Math.min(height, PackedInt.maxY(constraints)));
    }
}
