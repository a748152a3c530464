package unnamed;

/** Stands in for Material3's Shapes (small / medium / large corners). */
public final class RoundedShapes {
    public static final RoundedShape small = new RoundedShape(8.0F, 0);
    public static final RoundedShape medium = new RoundedShape(12.0F, 0);
    public static final RoundedShape large = new RoundedShape(16.0F, 0);
    public static final RoundedShape full = new RoundedShape(0.0F, 50);

    private RoundedShapes() {
    }
}
