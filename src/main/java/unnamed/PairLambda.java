package unnamed;

import kotlin.Unit;

/**
 * Kind 0: TintedSurface's content, the given content inside a box padded by the window insets.
 * Kind 9: a bottom bar item's selection indicator (layout id "indicator"), shown while the item's
 * animated selection is over half way.
 */
public final class PairLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(SizeBox insets, ComposerCallback content, byte kind) {
        this.first = insets;
        this.second = content;
        this.kind = kind;
    }

    public PairLambda(ObservableValue progress, TextSource colors, byte kind) {
        this.first = progress;
        this.second = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        // Kind 0 reads first and second as insets and content; every other kind draws the
        // indicator.
        if (kind == 0) {
            ModifierChain padded = new TagElement("windowInsetsPadding", first);
            // The content becomes the box's children, aligned top-start.
            ScreenParts.layout(Boxes.measurePolicy(Alignments.topStart, false), padded, composer, (Function2) second);
            return Unit.INSTANCE;
        }
        Object progress = ((ObservableValue) first).getValue();
        // A non-numeric progress draws nothing, and so does exactly 0.5: only above half shows it.
        if (progress instanceof Number && ((Number) progress).floatValue() > 0.5F) {
            Boxes.box(Modifiers.background(Modifiers.layoutId("indicator"), ((TextSource) second).selectedIndicatorColor, RoundedShapes.large),
                    composer, 0);
        }
        return Unit.INSTANCE;
    }
}
