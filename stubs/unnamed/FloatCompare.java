package unnamed;

/** Stand-in for Compose's Dp.compareTo: compares two dp values as floats. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
