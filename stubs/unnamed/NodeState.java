package unnamed;

/** Stand-in for Compose internals: attachment state of a modifier Node: focusable while attached to a live layout node. */
public final class NodeState {
    public boolean focusable;
}
