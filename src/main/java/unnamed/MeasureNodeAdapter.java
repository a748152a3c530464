/*
 * Modifier element that hands out the node its source already holds instead of building a new one,
 * so update has nothing to do. Equality is by identity only, while the hash comes from the held
 * node.
 */
package unnamed;

public final class MeasureNodeAdapter extends ModifierNodeElement {
    public final MeasureNodeSource source;

    public MeasureNodeAdapter(MeasureNodeSource measureNodeSource) {
        this.source = measureNodeSource;
    }

    @Override
    public final Node create() {
        return (MeasureNode) this.source.node;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void update(Node node) {
    }

    @Override
    public final int hashCode() {
        return ((MeasureNode) this.source.node).hashCode();
    }
}
