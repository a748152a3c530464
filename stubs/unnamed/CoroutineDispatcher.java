package unnamed;

/**
 * Stand-in for kotlinx.coroutines' scheduler-backed dispatcher base under its renamed form. It is a
 * real kotlinx CoroutineDispatcher: the library's dispatch calls reach the renamed dispatch here.
 */
public abstract class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }

    public abstract void close();

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatch(CoroutineContext.of(context), block);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        dispatchYield(CoroutineContext.of(context), block);
    }
}
