package unnamed;

/** Stand-in for Compose UI's PointerIcon: the mouse pointer shape shown over a node. */
public interface PointerIcon {
}
