package unnamed;

/** Stand-in for the node a FocusedNodeLookup reads: a value and its focus target. */
public final class FocusNodeOwner {
    public Object value;
    public FocusTargetNode focusTarget;

    public FocusNodeOwner(Object value, FocusTargetNode focusTarget) {
        this.value = value;
        this.focusTarget = focusTarget;
    }
}
