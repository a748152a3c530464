package unnamed;

/** Stands in for Compose's Alignment.Vertical: bias -1 top, 0 center, 1 bottom. */
public final class VerticalAlign {
    public final float bias;

    public VerticalAlign(float bias) {
        this.bias = bias;
    }
}
