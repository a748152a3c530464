package unnamed;

import kotlin.Unit;

/**
 * A button's inner content (StyledSection's surface content): a centred row padded by the
 * button's content padding, in the button's content colour, holding the caller's content.
 */
public final class StyledLambda implements Function2 {
    public final long contentColor;
    public final PaddingValues contentPadding;
    public final ComposerCallback content;

    public StyledLambda(long contentColor, PaddingValues contentPadding, ComposerCallback content) {
        this.contentColor = contentColor;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        // The colour tag comes first in the chain, ahead of any padding.
        ModifierChain modifier = ModifierCompanion.INSTANCE.then(new TagElement("contentColor", contentColor));
        // A padding that is itself a modifier is chained as is; any other is copied side by side
        // into a PaddingImpl. A null padding adds none.
        if (contentPadding instanceof ModifierChain) {
            modifier = modifier.then((ModifierChain) contentPadding);
        } else if (contentPadding != null) {
            modifier = modifier.then(new PaddingImpl(contentPadding.calculateStartPadding(null), contentPadding.calculateTopPadding(),
                    contentPadding.calculateEndPadding(null), contentPadding.calculateBottomPadding()));
        }
        ScreenParts.layout(Rows.measurePolicy(Arrangements.center, Alignments.centerVertically, composer, 0), modifier, composer, (c, f) -> {
            // With null content the row is laid out empty.
            if (content != null) {
                ChipLambda.invokeContent(content, (ComposerScope) c);
            }
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
