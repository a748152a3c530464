package unnamed;

import kotlin.Unit;

/**
 * Kind 0: the buttons row of a dialog's content (ComposedSlotContent): the dismiss button, when
 * there is one, then the confirm button, at the end of the row with 8 dp between them.
 */
public final class ContentLambda implements Function2 {
    public final ComposerCallback confirmButton;
    public final Function2 dismissButton;
    public final byte kind;

    public ContentLambda(ComposerCallback confirmButton, Function2 dismissButton, byte kind) {
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        // The row fills the width, centres its children vertically and keeps 8 dp between the
        // buttons.
        ScreenParts.layout(Rows.measurePolicy(new SpacedArrangement(8.0F, true, new ClickLambda((byte) 6)), Alignments.centerVertically, composer, 0),
                SizeModifiers.FILL_MAX_WIDTH, composer, (c, f) -> {
                    // Dismiss is composed before confirm. Either may be null, and a null button is
                    // left out.
                    if (dismissButton != null) {
                        dismissButton.invoke(c, 0);
                    }
                    if (confirmButton != null) {
                        confirmButton.invoke(c, 0);
                    }
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
