package unnamed;

/** Stand-in for Compose's DensityImpl: a ScreenDensity of fixed values (LocalDensity's value). */
public final class DensityValue implements ScreenDensity {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DensityValue && ((DensityValue) o).density == density && ((DensityValue) o).fontScale == fontScale;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }
}
