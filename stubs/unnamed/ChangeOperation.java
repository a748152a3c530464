package unnamed;

/**
 * Stand-in for the Compose runtime's change-list Operation: a recorded edit with ints int
 * arguments and objects object arguments, applied later to the slot table and node tree.
 */
public abstract class ChangeOperation {
    public final int ints;
    public final int objects;
    public final int flags;

    protected ChangeOperation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    public abstract void apply(OperationArgs args, TreeApplier applier, SlotEditor slots, OperationObserver observer,
            OperationContext context);
}
