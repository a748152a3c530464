package unnamed;

/** Stand-in for Compose's Measurable: measuring under packed constraints (PackedInt) gives a placeable. */
public interface Measurable {
    LayoutNode measure(long constraints);
}
