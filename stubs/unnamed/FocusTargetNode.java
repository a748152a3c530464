package unnamed;

/**
 * Stand-in for Compose's FocusTargetNode: a focusable node with its focus state, the layout node
 * it belongs to, its parent focus target and the owner view (host) it is attached under.
 */
public class FocusTargetNode extends Node {
    public FocusState focusState = FocusState.Inactive;
    public Object layoutNode;
    public FocusTargetNode parentTarget;
    public OwnerView host;

    public FocusState currentFocusState() {
        return focusState;
    }

    public FocusTargetNode searchChild(Object within) {
        if (within == null) {
            return this;
        }
        for (FocusTargetNode t = this; t != null; t = t.parentTarget) {
            if (t.layoutNode == within) {
                return this;
            }
        }
        return null;
    }
}
