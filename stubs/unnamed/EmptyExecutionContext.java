package unnamed;

/** Stand-in for kotlin.coroutines.EmptyCoroutineContext under its renamed form. */
public final class EmptyExecutionContext {
    public static final CoroutineContext INSTANCE = CoroutineContext.of(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);

    private EmptyExecutionContext() {
    }
}
