package unnamed;

import kotlin.Unit;

/** Kind 1: a remembered click handler that calls the captured callback. */
public final class CallbackLambda implements CallableLambda {
    public final Function0 callback;
    public final byte kind;

    public CallbackLambda(Function0 callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A null callback makes the click do nothing; Unit is still returned.
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
