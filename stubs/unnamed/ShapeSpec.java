package unnamed;

/** Stands in for Compose's Shape: corners rounded by a radius in dp, or by a percent of the size (50 = circle). */
public class ShapeSpec {

    public final float cornerDp;
    public final int cornerPercent;

    public ShapeSpec(float cornerDp, int cornerPercent) {
        this.cornerDp = cornerDp;
        this.cornerPercent = cornerPercent;
    }
}
