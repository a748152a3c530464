package unnamed;

/** Stand-in for a recorded change: the value and the slot index it applies to (-1: none). */
public final class ChangeRecord {
    public final Object value;
    public final int index;

    public ChangeRecord(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
