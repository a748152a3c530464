package unnamed;

/** Stand-in for Compose UI's ComposeUiNode: the node type the composer's setters act on. */
public interface UiNode {
    /** ComposeUiNode.Companion, read by compiled layouts before making a node. */
    Object COMPANION = new Object();
}
