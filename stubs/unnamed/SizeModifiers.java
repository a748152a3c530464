package unnamed;

/** Stands in for Compose's size modifiers (fillMaxSize, size, height, heightIn ...); sizes in dp. */
public final class SizeModifiers {
    public static final FillElement FILL_MAX_SIZE = new FillElement(true, true, 1.0F);
    public static final FillElement FILL_MAX_WIDTH = new FillElement(true, false, 1.0F);

    private SizeModifiers() {
    }

    public static UiModifier size(ModifierChain modifier, float size) {
        return size(modifier, size, size);
    }

    public static UiModifier squareSize(ModifierChain modifier, float size) {
        return size(modifier, size, size);
    }

    public static UiModifier size(ModifierChain modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height));
    }

    public static UiModifier height(ModifierChain modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height));
    }

    public static UiModifier heightIn(ModifierChain modifier, float min, float max) {
        return modifier.then(new SizeElement(Float.NaN, min, Float.NaN, max));
    }

    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
