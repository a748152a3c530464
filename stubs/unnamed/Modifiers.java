package unnamed;

/** Stands in for Compose's modifier functions (background, selectable, layoutId, verticalScroll ...) and Image. */
public final class Modifiers {
    private Modifiers() {
    }

    public static UiModifier fromElement(ModifierChain element) {
        return ModifierCompanion.INSTANCE.then(element);
    }

    public static UiModifier background(ModifierChain modifier, long color, ShapeSpec shape) {
        return modifier.then(new BackgroundElement(color, null, shape));
    }

    public static UiModifier backgroundBrush(ModifierChain modifier, ByteValue brush, ShapeSpec shape, int defaults) {
        return modifier.then(new BackgroundElement(0L, brush, shape));
    }

    public static UiModifier selectable(ModifierChain modifier, boolean selected, Object interactionSource, boolean enabled, RoleValue role, Function0 onClick) {
        return modifier.then(new ClickElement(onClick, enabled, role, selected));
    }

    public static UiModifier layoutId(String id) {
        return ModifierCompanion.INSTANCE.then(new TagElement("layoutId", id));
    }

    public static UiModifier verticalScroll(ModifierChain modifier, Object scrollState) {
        return modifier.then(new TagElement("verticalScroll", scrollState));
    }

    public static MutableValue rememberScrollState(ComposerScope composer) {
        return (MutableValue) composer.remember(() -> new MutableValue(0));
    }

    public static void icon(ImagePainter painter, ModifierChain modifier, String contentDescription, Object alignment, float alpha,
            TintFilter colorFilter, ComposerScope composer, int changed, int defaults) {
        // Alignment and alpha are dropped here; Compose's Image applies both.
        IconView.emit(painter, contentDescription, modifier, colorFilter == null ? 0L : colorFilter.color, composer);
    }
}
