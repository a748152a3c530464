package unnamed;

/** Stand-in for the Compose runtime's OpIterator: the arguments of the operation being applied. */
public final class OperationArgs {
    private final int[] ints;
    private final Object[] objects;

    public OperationArgs(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
