package unnamed;

public final class FloatDefault {
    public static final FloatDefault DEFAULT = new FloatDefault(3, 0.0f);
    public final float value;

    /**
     * When bit 0 of mask is set, value is ignored and 0 is stored; DEFAULT sets it.
     */
    public FloatDefault(int mask, float value) {
        // bit 0 of the mask selects the default value
        this.value = (mask & 1) != 0 ? 0.0f : value;
    }
}
