package unnamed;

/** Stand-in for ComposeUiNode.Companion under another name (read before making a node). */
public final class LayoutNodeHost {
    public static final LayoutNodeHost HOST = new LayoutNodeHost();

    public final NodeFactory constructor = LayoutTreeNode.FACTORY;

    private LayoutNodeHost() {
    }
}
