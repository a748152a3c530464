package unnamed;

import kotlin.Unit;

/**
 * Click handlers that set a remembered state: kind 3 shows (true) and kind 4 hides (false) the
 * feedback sheet or a dialog, kind 7 clears the result message (null), and kind 0 sets the value
 * given (the bottom bar selecting its tab).
 */
public final class ToggleLambda implements Function0 {
    public final MutableValue state;
    public final byte kind;
    public final Object value;

    public ToggleLambda(MutableValue state, byte kind) {
        this.state = state;
        this.kind = kind;
        this.value = null;
    }

    public ToggleLambda(MutableValue state, Object value) {
        this.state = state;
        this.kind = 0;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                state.setValue(null);
                break;
            default:
                state.setValue(value);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ToggleLambda)) {
            return false;
        }
        ToggleLambda that = (ToggleLambda) other;
        return state == that.state && kind == that.kind && java.util.Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(state) * 31 + kind + java.util.Objects.hashCode(value);
    }
}
