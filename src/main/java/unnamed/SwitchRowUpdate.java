package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of a composable with two callbacks: kind 0 AppUtils.SwitchRow, kind 1
 * AppUtils.SupportSection; calls it again with the same arguments.
 */
public final class SwitchRowUpdate implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final int changedFlags;
    public final byte kind;

    public SwitchRowUpdate(Function0 first, Function0 second, int changedFlags, byte kind) {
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
        return Unit.INSTANCE;
    }
}
