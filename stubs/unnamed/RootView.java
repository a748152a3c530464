package unnamed;

/**
 * Stand-in for Compose's AndroidComposeView as accessibility and content capture use it: a pending
 * layout that measureAndLayout runs, and the semantics tree (the view is its own semantics owner).
 */
public final class RootView {
    public SemanticsEntry rootNode;
    public boolean layoutPending;
    public int layoutPasses;

    public RootView(SemanticsEntry rootNode) {
        this.rootNode = rootNode;
    }

    public void measureAndLayout(boolean sendPointerUpdate) {
        if (layoutPending) {
            layoutPending = false;
            layoutPasses++;
        }
    }

    public RootView getSemanticsOwner() {
        return this;
    }

    public SemanticsEntry getRootNode() {
        return rootNode;
    }

    /** The ids of the semantics tree's nodes. */
    public IdSet semanticsIds() {
        IdSet ids = new IdSet();
        if (rootNode != null) {
            rootNode.collectIds(ids);
        }
        return ids;
    }
}
