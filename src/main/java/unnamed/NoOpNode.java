package unnamed;

public final class NoOpNode extends ChangeOperation {
    public static final NoOpNode INSTANCE = new NoOpNode(0, 0, 3);

    @Override
    public final void apply(OperationArgs scope, TreeApplier context, SlotEditor owner, OperationObserver measurables, OperationContext constraints) {
        owner.finish();
    }

    public NoOpNode(int first, int second, int third) {
        super(first, second, third);
    }
}
