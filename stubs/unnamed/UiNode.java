package unnamed;

/** Stand-in for Compose UI's ComposeUiNode: the node type the composer's setters act on. */
public interface UiNode {
    Object COMPANION = new Object();
}
