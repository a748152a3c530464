package unnamed;

import kotlin.Unit;

/**
 * The inside of an ActionChip's surface (kind 3 the clickable chip, kind 4 the plain one): a
 * full-width row padded 16 by 14 dp holding the chip's content.
 */
public final class ChipLambda implements Function2 {
    public final ComposerCallback content;
    public final byte kind;

    public ChipLambda(ComposerCallback content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        // The row fills the width and is padded 16 by 14 dp; its children are 12 dp apart.
        ModifierChain modifier = Sizes.symmetricPadding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 14.0F);
        ScreenParts.row(modifier, 12.0F, composer, (c, f) -> {
            invokeContent(content, (ComposerScope) c);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /**
     * Composes row content: a plain composable lambda (composer, flags), or one that takes the
     * row's scope first (scope, composer, flags).
     */
    static void invokeContent(ComposerCallback content, ComposerScope composer) {
        // Function2 content takes (composer, flags); any other lambda gets the row scope first.
        // Flags are always 0.
        if (content.lambda instanceof Function2) {
            content.invoke(composer, 0);
        } else {
            content.transform(ModifierOwner.ROW, composer, 0);
        }
    }
}
