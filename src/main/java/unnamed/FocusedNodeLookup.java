/*
 * A no-argument function whose kind byte chooses between returning the owner's value and resolving
 * a focus-related node from the owner's focus target.
 */
package unnamed;

public final class FocusedNodeLookup implements Function0 {
    public final byte kind;
    public final FocusNodeOwner owner;

    public FocusedNodeLookup(FocusNodeOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        var kind = this.kind;
        var owner = this.owner;
        // Kind 0 returns owner.value directly, and every other kind runs the focus search.
        switch (kind) {
            case 0:
                return owner.value;
            default:
                var target = owner.focusTarget;
                var focusTarget = ((Node) target).nodeState.focusable;
                // A target that is not focusable yields null without its focus state being read.
                if (focusTarget) {
                    var hierarchyState = target.currentFocusState();
                    // For ordinals 0 to 2, a target that has focus searches its own children with
                    // a null start. Otherwise the search runs on the focused target of the host's
                    // focus owner, starting from the target's owner, and gives null if nothing is
                    // focused. Ordinal 3 gives null, and any other ordinal reaches Checks.fail.
                    switch (hierarchyState.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                            if (hierarchyState.hasFocus()) {
                                return target.searchChild(null);
                            }
                            var owner2 = ((FocusOwnerImpl) ((OwnerView) Objects2.hostOf(target)).getFocusOwner()).focusedTarget();
                            return owner2 == null ? null : owner2.searchChild(Objects2.ownerOf(target));
                        case 3:
                            break;
                        default:
                            Checks.fail();
                    }
                }

                return null;
        }
    }
}
