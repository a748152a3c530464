package unnamed;

/** Stand-in for Compose's NodeChain: a layout node's own chain of modifier nodes and its outer coordinator. */
public final class NodeChain extends ModifierChain {
    public final NodeCoordinator outerCoordinator = new NodeCoordinator();

    public static NodeChain create() {
        NodeChain chain = new NodeChain();
        chain.head = new ModifierNode();
        return chain;
    }
}
