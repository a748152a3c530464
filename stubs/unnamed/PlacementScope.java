package unnamed;

/** Stand-in for Compose's Placeable.PlacementScope: places placeables inside a parent of parentWidth. */
public final class PlacementScope {
    public final int parentWidth;
    public final LayoutDirectionKind layoutDirection;

    public PlacementScope(int parentWidth, LayoutDirectionKind layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public void place(LayoutNode placeable, int x, int y) {
        long offset = placeable.offset;
        long position = ((long) (x + (int) (offset >> 32)) << 32) | ((y + (int) offset) & 0xFFFFFFFFL);
        placeable.layout(position, 0.0f, null);
    }

    public void placeRelative(LayoutNode placeable, int x, int y) {
        if (layoutDirection == LayoutDirectionKind.Rtl) {
            x = parentWidth - placeable.maxX - x;
        }
        place(placeable, x, y);
    }
}
