package unnamed;

import kotlin.Unit;

/** Restart lambda of AppUtils.ScreenContent (a bottom bar item): calls it again with the same arguments. */
public final class ScreenContentUpdate implements Function2 {
    public final WindowSource windowScope;
    public final boolean selected;
    public final Function0 onClick;
    public final ComposerCallback icon;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final Function2 label;
    public final boolean alwaysShowLabel;
    public final TextSource colors;
    public final int changedFlags;

    public ScreenContentUpdate(WindowSource windowScope, boolean selected, Function0 onClick, ComposerCallback icon, ModifierChain modifier,
            boolean enabled, Function2 label, boolean alwaysShowLabel, TextSource colors, int changedFlags) {
        this.windowScope = windowScope;
        this.selected = selected;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.alwaysShowLabel = alwaysShowLabel;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Uses the arguments captured at the first call, so a restart redraws with those, not
        // newer ones.
        AppUtils.ScreenContent(windowScope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, (ComposerScope) composer,
                ComposeFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
