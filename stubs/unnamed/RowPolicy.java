package unnamed;

/** Stands in for Compose's RowMeasurePolicy: children start to end. */
public final class RowPolicy implements LayoutPolicy {
    public final VerticalArrangement arrangement;
    public final VerticalAlign alignment;

    public RowPolicy(VerticalArrangement arrangement, VerticalAlign alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String layoutKind() {
        return "row";
    }
}
