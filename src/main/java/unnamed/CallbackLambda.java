package unnamed;

/** Kind 1: a remembered click handler that calls the captured callback. */
public final class CallbackLambda implements CallableLambda {
    public final LoginCallback callback;
    public final byte kind;

    public CallbackLambda(LoginCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (callback != null) {
            callback.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
