package unnamed;

/** Stands in for Compose's Column measure-policy factory (columnMeasurePolicy). */
public final class Columns {
    private Columns() {
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, ComposerScope composer, int changed) {
        return new ColumnPolicy(arrangement == null ? Arrangements.top : arrangement, alignment == null ? Alignments.start : alignment);
    }
}
