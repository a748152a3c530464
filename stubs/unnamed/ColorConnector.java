package unnamed;

/** Stand-in for Compose's ColorSpace Connector: converts packed colours between two spaces. */
public abstract class ColorConnector {
    public final RgbSpace renderSpace;
    public final RgbSpace sourceSpace;
    public final RgbSpace destinationSpace;
    public final float[] transform;

    protected ColorConnector(RgbSpace renderSpace, RgbSpace sourceSpace, RgbSpace destinationSpace, float[] transform) {
        this.renderSpace = renderSpace;
        this.sourceSpace = sourceSpace;
        this.destinationSpace = destinationSpace;
        this.transform = transform;
    }

    public abstract long transform(long color);
}
