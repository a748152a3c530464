package unnamed;

/**
 * Kind 15: where a bottom bar item's selection indicator sits, as a packed Offset in px: centred
 * across the item's width (the indicator is 64 dp wide) and 12 dp from the top.
 */
public final class DensityLambda implements Function0 {
    public static final float INDICATOR_WIDTH_DP = 64.0F;
    public static final float INDICATOR_TOP_DP = 12.0F;

    public final DensityValue density;
    public final IntState itemWidth;
    public final byte kind;

    public DensityLambda(DensityValue density, IntState itemWidth, byte kind) {
        this.density = density;
        this.itemWidth = itemWidth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Without density, dp are taken as px.
        float scale = density != null ? density.density : 1.0F;
        // The indicator width is rounded to whole px before centring: a 200 px item at density 2
        // gives (200 − 128) / 2 = 36.
        float x = (itemWidth.getIntValue() - Math.round(INDICATOR_WIDTH_DP * scale)) / 2.0F;
        float y = INDICATOR_TOP_DP * scale;
        // x goes in the high 32 bits and y in the low 32; the mask keeps y's sign bits from
        // overwriting x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
