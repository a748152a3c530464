package unnamed;

/** Stand-in for Compose's SnapshotMutableStateImpl under its own name (a MutableValue). */
public class SnapshotMutableState extends MutableValue {
    public SnapshotMutableState(Object value) {
        super(value);
    }
}
