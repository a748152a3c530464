package unnamed;

/** Stands in for Compose's ColumnMeasurePolicy: children top to bottom. */
public final class ColumnPolicy implements LayoutPolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String layoutKind() {
        return "column";
    }
}
