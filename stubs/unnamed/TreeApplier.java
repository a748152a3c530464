package unnamed;

/** Stand-in for the Compose runtime's Applier: the node operations are applied to (current node). */
public class TreeApplier {
    public Object current;

    public TreeApplier(Object root) {
        this.current = root;
    }
}
