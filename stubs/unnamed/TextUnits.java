package unnamed;

/** Stands in for Compose's TextUnit: a size in sp as a long (1 in bit 32, the float bits below; 0 = unspecified). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static float value(long unit) {
        return unit == 0L ? Float.NaN : Float.intBitsToFloat((int) unit);
    }
}
