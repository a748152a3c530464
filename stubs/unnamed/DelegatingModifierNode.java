package unnamed;

/** Stands in for Compose UI's DelegatingNode: a node whose work is done by delegate nodes. */
public class DelegatingModifierNode extends ModifierNode {
    public ModifierNode delegate;
}
