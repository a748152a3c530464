package unnamed;

/** Stand-in for Compose's LayoutModifierNode: measures the wrapped measurable. */
public interface LayoutModifier {
    MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints);
}
