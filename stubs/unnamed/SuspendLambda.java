package unnamed;

/**
 * Stand-in for Kotlin's SuspendLambda under its renamed form. The renamed subclasses write
 * create(completion, value); Kotlin's coroutine machinery calls create(value, completion), so that
 * call is handed on here, and the lambdas run under the real kotlinx.coroutines.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {

    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(Continuation.of(completion), value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
