package unnamed;

/** Stand-in for Compose's TextLayoutResult: the input, the laid-out paragraph and its packed size. */
public final class MarkerEntry {
    public final Appearance appearance;
    public final Object position;
    public final long internalUid;

    public MarkerEntry(Appearance appearance, Object position, long internalUid) {
        this.appearance = appearance;
        this.position = position;
        this.internalUid = internalUid;
    }
}
