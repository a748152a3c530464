package unnamed;

/** Stands in for Compose's Row measure-policy factory (rowMeasurePolicy). */
public final class Rows {
    private Rows() {
    }

    public static RowPolicy measurePolicy(VerticalArrangement arrangement, VerticalAlign alignment, ComposerScope composer, int changed) {
        return new RowPolicy(arrangement == null ? Arrangements.start : arrangement, alignment == null ? Alignments.top : alignment);
    }
}
