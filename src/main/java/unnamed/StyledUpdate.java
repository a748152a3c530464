package unnamed;

import kotlin.Unit;

/** Restart lambda of AppUtils.StyledSection: calls it again with the same arguments. */
public final class StyledUpdate implements Function2 {
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final ColorSet colors;
    public final ItemOptions options;
    public final PaddingValues contentPadding;
    public final ComposerCallback content;
    public final int changedFlags;
    public final int defaultFlags;

    public StyledUpdate(Function0 onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, ColorSet colors, ItemOptions options,
            PaddingValues contentPadding, ComposerCallback content, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.options = options;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Every argument goes back unchanged except changedFlags, which gets the forced bit;
        // defaultFlags is passed as is, so defaulted parameters stay defaulted.
        AppUtils.StyledSection(onClick, modifier, enabled, shape, colors, options, contentPadding, content, (ComposerScope) composer,
                ComposeFlags.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
