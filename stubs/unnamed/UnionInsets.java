package unnamed;

/** Stands in for Compose's UnionInsets: the larger of two insets on each side. */
public final class UnionInsets implements SizeBox {
    /**
     * Only top and bottom are kept; Compose's union also takes the larger left and right insets.
     */
    public final SizeBox first;
    public final SizeBox second;

    public UnionInsets(SizeBox first, SizeBox second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getTop() {
        return Math.max(first.getTop(), second.getTop());
    }

    @Override
    public int getBottom() {
        return Math.max(first.getBottom(), second.getBottom());
    }
}
