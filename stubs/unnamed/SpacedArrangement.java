package unnamed;

/** Stands in for Compose's Arrangement.spacedBy: a fixed gap in dp between children, then the given alignment. */
public final class SpacedArrangement extends VerticalArrangement {
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float spacing, boolean rtlMirror, Object alignment) {
        super("spacedBy(" + spacing + ")", spacing);
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
