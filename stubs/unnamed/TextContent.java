package unnamed;

import kotlin.Unit;

/** Stand-in for a Compose singleton lambda: a composable lambda without captures that shows one fixed text (the chips' contents). */
public final class TextContent implements Function2 {
    public final String text;

    public TextContent(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Texts.text(text, null, 0L, FlowStates.textSize(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (ComposerScope) composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
