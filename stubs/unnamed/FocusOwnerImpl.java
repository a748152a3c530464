package unnamed;

/** Stand-in for Compose's FocusOwnerImpl: knows the focus target that currently holds focus. */
public final class FocusOwnerImpl {
    public FocusTargetNode activeTarget;

    public FocusTargetNode focusedTarget() {
        return activeTarget;
    }
}
