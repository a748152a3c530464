package unnamed;

/** Stand-in for Compose's ScaleFactor / Size pair of floats (scale or size on x and y). */
public final class SizeF {
    public final float width;
    public final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
