package unnamed;

import kotlin.Unit;

/**
 * The unbind-device dialog's switches: kind 0 opens it (the chip's click); kind 1 closes it
 * (dismissing), unless the unbind request is still pending.
 */
public final class UnbindDialogSwitch implements Function0 {
    public final MutableValue pending;
    public final MutableValue visible;
    public final byte kind;

    public UnbindDialogSwitch(MutableValue pending, MutableValue visible, byte kind) {
        this.pending = pending;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            visible.setValue(Boolean.TRUE);
        } else if (!Boolean.TRUE.equals(pending.getValue())) {
            visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
