package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's placement lambdas of layout modifiers; kind 2 places a padded child at (x, y). */
public final class PaddingOffsetSpec implements Function1 {
    public final LayoutNode placeable;
    public final int x;
    public final int y;
    public final byte kind;

    public PaddingOffsetSpec(LayoutNode placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        PlacementScope placement = (PlacementScope) scope;
        switch (kind) {
            case 2:
                placement.placeRelative(placeable, x, y);
                break;
            default:
                placement.place(placeable, x, y);
                break;
        }
        return Unit.INSTANCE;
    }
}
