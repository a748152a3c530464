package unnamed;

/** Stand-in for Compose's FocusStateImpl, in its ordinal order. */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean hasFocus() {
        // False for ActiveParent; Compose's hasFocus gives true.
        return this == Active || this == Captured;
    }
}
