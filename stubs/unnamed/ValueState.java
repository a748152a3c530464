package unnamed;

/** Stand-in for Compose's ToggleableState: on, off or indeterminate. */
public enum ValueState {
    On,
    Off,
    Indeterminate;

    public static ValueState of(boolean value) {
        return value ? On : Off;
    }
}
