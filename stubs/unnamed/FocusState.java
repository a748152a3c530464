package unnamed;

/** Stand-in for Compose's FocusStateImpl, in its ordinal order. */
public enum FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** True when this node itself holds the focus (Active or Captured), not just a child of it. */
    public boolean hasFocus() {
        return this == Active || this == Captured;
    }
}
