package unnamed;

/** Stands in for Compose's CircleShape. */
public final class Circles {
    public static final RoundedShape SHAPE = RoundedShapes.full;

    private Circles() {
    }
}
