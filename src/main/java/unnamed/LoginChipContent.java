package unnamed;

import kotlin.Unit;

/**
 * Kind 1: the support tab's login chip content: "Вход в Яндекс" with the session's state
 * (checking, active, or not logged in) and the chevron; a click opens the login.
 */
public final class LoginChipContent implements Function2, Transformer3 {
    public final ObservableValue sessionChecked;
    public final ObservableValue sessionActive;
    public final byte kind;

    public LoginChipContent(ObservableValue sessionChecked, ObservableValue sessionActive, byte kind) {
        this.sessionChecked = sessionChecked;
        this.sessionActive = sessionActive;
        this.kind = kind;
    }

    /** The state line under the title. */
    public String statusText() {
        if (!Boolean.TRUE.equals(sessionChecked.getValue())) {
            return "Проверяем сессию…";
        }
        return Boolean.TRUE.equals(sessionActive.getValue()) ? "Сессия активна" : "Не выполнен — нажмите, чтобы войти";
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return transform(ModifierOwner.ROW, composer, flags);
    }

    @Override
    public Object transform(Object scope, Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        ModifierOwner row = scope instanceof ModifierOwner ? (ModifierOwner) scope : ModifierOwner.ROW;
        boolean active = Boolean.TRUE.equals(sessionActive.getValue());
        String status = statusText();
        ScreenParts.column(row.wrapModifier(ModifierCompanion.INSTANCE, true), 2.0F, composer, (c, f) -> {
            ComposerScope column = (ComposerScope) c;
            ScreenParts.text("Вход в Яндекс", null, 0L, 15, false, column);
            ScreenParts.text(status, null, active ? ColorTokens.granted : ColorTokens.textSecondary, 13, false, column);
            return Unit.INSTANCE;
        });
        IconView.icon(PainterResources.painterResource(2130968609, composer), null, SizeModifiers.size(ModifierCompanion.INSTANCE, 20.0F),
                ColorTokens.textSecondary, composer, 440, 0);
        return Unit.INSTANCE;
    }
}
