package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Compose's MutableState (SnapshotMutableStateImpl): a value holder; setting a
 * different value asks the live compositions to recompose.
 */
public class MutableValue implements ObservableValue {
    /**
     * No per-snapshot records, unlike Compose's state.
     */
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!Intrinsics.areEqual(old, newValue)) {
            SnapshotRegistry.recordChange(this);
            ComposerScope.invalidateAll();
        }
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
