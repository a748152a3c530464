package unnamed;

/** Stands in for Compose's Alignment constants (and Arrangement.Center as CENTER). */
public final class Alignments {
    public static final VerticalArrangement CENTER = Arrangements.center;
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0F);
    public static final VerticalAlign top = new VerticalAlign(-1.0F);
    public static final VerticalAlign centerVertically = new VerticalAlign(0.0F);
    public static final BoxAlignment topStart = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment center = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment bottomCenter = new BoxAlignment(0.0F, 1.0F);

    private Alignments() {
    }
}
