package unnamed;

/** Stands in for Compose's clickable modifier and MaterialTheme { content }. */
public final class UiKit {
    private UiKit() {
    }

    public static UiModifier clickable(ModifierChain modifier, boolean enabled, Function0 onClick, int defaults) {
        return modifier.then(new ClickElement(onClick, (defaults & 1) != 0 || enabled, null, false));
    }

    public static void withTheme(Function2 content, ComposerScope composer, int changed) {
        Object theme = composer.consume(ThemeLocals.localTheme);
        composer.provide(ThemeLocals.localTheme, theme != null ? theme : ThemeValue.DEFAULT, content, 0);
    }
}
