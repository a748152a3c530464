package unnamed;

import kotlin.Unit;

/**
 * Composable lambdas that show one text: kind 0 the support tab's result message (the body of its
 * dialog), kind 1 a button's label, kind 2 a bottom bar label (12 sp), kind 3 a section title.
 */
public final class SupportLambda implements Function2 {
    public final String message;
    public final byte kind;

    public SupportLambda(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposerScope c = (ComposerScope) composer;
        switch (kind) {
            case 0:
                ScreenParts.text(message, null, ColorTokens.textPrimary, 15, false, c);
                break;
            case 1:
                ScreenParts.text(message, null, 0L, 15, true, c);
                break;
            case 2:
                ScreenParts.text(message, null, 0L, 12, false, c);
                break;
            default:
                ScreenParts.text(message, null, ColorTokens.textSecondary, 14, false, c);
                break;
        }
        return Unit.INSTANCE;
    }
}
