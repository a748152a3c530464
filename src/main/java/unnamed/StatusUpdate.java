package unnamed;

import kotlin.Unit;

/** Kind 0: restart lambda of AppUtils.OverlayStatusCard; calls it again with the same callback. */
public final class StatusUpdate implements Function2 {
    public final Function0 onSubscribeClick;
    public final int changedFlags;
    public final byte kind;

    public StatusUpdate(Function0 onSubscribeClick, int changedFlags, byte kind) {
        this.onSubscribeClick = onSubscribeClick;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The low bit is forced on so the restart recomposes; every instance reruns
        // OverlayStatusCard whatever kind holds.
        AppUtils.OverlayStatusCard(onSubscribeClick, (ComposerScope) composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
