package unnamed;

/** Stands in for Compose's Alignment.Horizontal: bias -1 start, 0 center, 1 end. */
public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
