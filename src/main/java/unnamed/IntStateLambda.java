package unnamed;

import kotlin.Unit;

/** Kind 25: onSizeChanged of a bottom bar item: keeps the item's width (packed IntSize, high half). */
public final class IntStateLambda implements UnitBlock {
    public final IntState itemWidth;
    public final byte kind;

    public IntStateLambda(IntState itemWidth, byte kind) {
        this.itemWidth = itemWidth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size) {
        long packed = ((Number) size).longValue();
        itemWidth.setIntValue((int) (packed >> 32));
        return Unit.INSTANCE;
    }
}
