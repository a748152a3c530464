package unnamed;

public final class FloatDefault {
    public static final FloatDefault DEFAULT = new FloatDefault(3, 0.0f);
    public final float value;

    /**
     * When bit 0 of i is set, f is ignored and the value is 0; DEFAULT sets it.
     */
    public FloatDefault(int i, float f) {
        // bit 0 of the mask selects the default value
        float f2 = (i & 1) != 0 ? 0.0f : f;
        this.value = f2;
    }
}
