package unnamed;

/** Stands in for Compose's BoxMeasurePolicy: children stacked, placed by alignment. */
public final class BoxPolicy implements LayoutPolicy {
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
