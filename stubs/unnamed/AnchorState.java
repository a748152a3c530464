package unnamed;

/**
 * Stand-in for Material3's MappedInteractionSource of a bottom bar item: the item's interactions,
 * with press positions moved by the indicator offset (offset() gives the packed Offset).
 */
public final class AnchorState {
    public final Function0 offset;
    public final MutableHolder source;

    public AnchorState(Function0 offset, MutableHolder source) {
        this.offset = offset;
        this.source = source;
    }

    public long offset() {
        Object value = offset.invoke();
        return value instanceof Long ? (Long) value : 0L;
    }
}
