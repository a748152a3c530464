package unnamed;

/**
 * Restart lambda of a composable with two callbacks: kind 0 AppUtils.SwitchRow, kind 1
 * AppUtils.SupportSection; calls it again with the same arguments.
 */
public final class SwitchRowUpdate implements Function2 {
    public final LoginCallback first;
    public final LoginCallback second;
    public final int changedFlags;
    public final byte kind;

    public SwitchRowUpdate(LoginCallback first, LoginCallback second, int changedFlags, byte kind) {
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        int updated = ComposeFlags.updateChangedFlags(changedFlags | 1);
        if (kind == 0) {
            AppUtils.SwitchRow(first, second, (ComposerScope) composer, updated);
        } else {
            AppUtils.SupportSection(first, second, (ComposerScope) composer, updated);
        }
        return UnitValue.INSTANCE;
    }
}
