package unnamed;

/**
 * Stands in for Compose UI's Modifier.Node: one node of a layout node's modifier chain, linked
 * to the next by child. kinds holds this node's capability bits, aggregateKinds those of this
 * node and all after it.
 */
public class ModifierNode {
    public ModifierNode node = this;
    public ModifierNode child;
    public int kinds;
    public int aggregateKinds;
    public boolean attached;
    public boolean awaitingInvalidation;

    public void onLayoutDirectionChanged() {
    }
}
