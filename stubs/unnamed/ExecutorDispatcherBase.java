package unnamed;

/** Stand-in for kotlinx.coroutines.ExecutorCoroutineDispatcher under its renamed form. */
public abstract class ExecutorDispatcherBase extends CoroutineDispatcher {

    public final void schedule(CoroutineContext context, Runnable block) {
        dispatch(context, block);
    }
}
