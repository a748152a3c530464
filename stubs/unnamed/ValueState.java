package unnamed;

/** Stand-in for Compose's ToggleableState: on, off or indeterminate. */
public enum ValueState {
    On,
    Off,
    Indeterminate;

    /** On for true, Off for false. */
    public static ValueState of(boolean value) {
        return value ? On : Off;
    }
}
