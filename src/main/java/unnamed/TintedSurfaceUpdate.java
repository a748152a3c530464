package unnamed;

import kotlin.Unit;

/** Restart lambda of AppUtils.TintedSurface: calls it again with the same arguments. */
public final class TintedSurfaceUpdate implements Function2 {
    public final ModifierChain modifier;
    public final long color;
    public final long contentColor;
    public final SizeBox insets;
    public final ComposerCallback content;
    public final int changedFlags;

    public TintedSurfaceUpdate(ModifierChain modifier, long color, long contentColor, SizeBox insets, ComposerCallback content, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.contentColor = contentColor;
        this.insets = insets;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AppUtils.TintedSurface(modifier, color, contentColor, insets, content, (ComposerScope) composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
