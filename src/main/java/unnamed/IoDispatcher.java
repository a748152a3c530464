/*
 * Singleton behind Dispatchers.IO. execute schedules a Runnable with an empty context, and
 * dispatch forwards to a view of the shared scheduler pool with limited parallelism. close throws,
 * so callers cannot shut this shared dispatcher down.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcherBase implements Executor {
    public static final IoDispatcher INSTANCE;
    public static final Dispatcher dispatcher;

    @Override
    public final void execute(Runnable command) {
        schedule(EmptyExecutionContext.INSTANCE, command);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public final void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    static {
        IoDispatcher ioDispatcher = new IoDispatcher();
        INSTANCE = ioDispatcher;
        // The default limit is the larger of 64 and the processor count: 8 processors give 64,
        // while 128 give 128.
        int processors = SystemInfo.processorCount;
        // at least 64 threads unless overridden by the system property
        dispatcher = SchedulerPool.shared.limitedParallelism(
                ResultKt.systemProp(64 >= processors ? 64 : processors, "kotlinx.coroutines.io.parallelism", 12));
    }
}
