package unnamed;

/** The bottom bar's selection (ScreenParts.render): the state holding the selected tab. */
public final class SpanInfo {
    public final MutableValue selected;

    public SpanInfo(MutableValue selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by the identity of the state, not its value, so equality holds as the selected tab
        // changes.
        return other instanceof SpanInfo && ((SpanInfo) other).selected == selected;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(selected);
    }
}
