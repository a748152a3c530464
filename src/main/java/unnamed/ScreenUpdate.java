package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * Restart lambda of AppUtils.PermissionsScreen (made with its arguments), or, kind 4, of
 * AppUtils.ActionChip; calls it again with the same arguments.
 */
public final class ScreenUpdate implements Function2 {
    public final Activity activity;
    public final int tabIndex;
    public final Function0 onClick;
    public final ComposerCallback content;
    public final int changedFlags;
    public final byte kind;

    public ScreenUpdate(Activity activity, int tabIndex, Function0 onContinue, int changedFlags) {
        this.activity = activity;
        this.tabIndex = tabIndex;
        this.onClick = onContinue;
        this.content = null;
        this.changedFlags = changedFlags;
        this.kind = 0;
    }

    /**
     * Used for ActionChip: activity and tabIndex stay null and 0, since ActionChip takes neither.
     */
    public ScreenUpdate(byte kind, int changedFlags, Function0 onClick, ComposerCallback content) {
        this.activity = null;
        this.tabIndex = 0;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit is forced on before the flags are re-derived, so the restarted call
        // recomposes instead of being skipped.
        int updated = ComposeFlags.updateChangedFlags(changedFlags | 1);
        // Only kind 4 reruns ActionChip; every other kind, including the 0 the activity
        // constructor sets, reruns PermissionsScreen.
        if (kind == 4) {
            AppUtils.ActionChip(onClick, content, (ComposerScope) composer, updated);
        } else {
            AppUtils.PermissionsScreen(activity, tabIndex, onClick, (ComposerScope) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
