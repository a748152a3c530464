package unnamed;

/** Stands in for Compose's RoundedCornerShape. */
public final class RoundedShape extends ShapeSpec {
    public RoundedShape(float cornerDp, int cornerPercent) {
        super(cornerDp, cornerPercent);
    }
}
