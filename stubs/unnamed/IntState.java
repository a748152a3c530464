package unnamed;

/** Stand-in for Compose's MutableIntState (mutableIntStateOf): an int state. */
public final class IntState extends MutableValue {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
