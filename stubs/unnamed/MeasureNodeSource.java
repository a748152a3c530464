package unnamed;

/** Stand-in for the holder of an already made MeasureNode that an element hands out. */
public final class MeasureNodeSource {
    public final Object node;

    public MeasureNodeSource(MeasureNode node) {
        this.node = node;
    }
}
