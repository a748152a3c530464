package unnamed;

/** Stands in for Compose's LimitInsets: only the sides in the WindowInsetsSides mask (16 Top, 32 Bottom) pass. */
public final class LimitedInsets implements SizeBox {
    public final SizeBox insets;
    public final int sides;

    public LimitedInsets(SizeBox insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public int getTop() {
        return (sides & 16) != 0 ? insets.getTop() : 0;
    }

    @Override
    public int getBottom() {
        return (sides & 32) != 0 ? insets.getBottom() : 0;
    }
}
