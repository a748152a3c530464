package unnamed;

/** Stands in for Compose's Arrangement constants. */
public final class Arrangements {
    public static final VerticalArrangement top = new VerticalArrangement("top", 0.0F);
    public static final VerticalArrangement start = new VerticalArrangement("start", 0.0F);
    public static final VerticalArrangement center = new VerticalArrangement("center", 0.0F);
    public static final VerticalArrangement spaceBetween = new VerticalArrangement("spaceBetween", 0.0F);

    private Arrangements() {
    }
}
