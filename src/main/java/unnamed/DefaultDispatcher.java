/*
 * A process-wide dispatcher singleton that hands every coroutine block to one CoreScheduler and
 * refuses to be closed.
 */
package unnamed;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public CoreScheduler scheduler;

    static {
        // The scheduler is sized and named from SchedulerConfig once, when the class is first
        // initialized.
        int corePoolSize = SchedulerConfig.corePoolSize;
        int maxPoolSize = SchedulerConfig.maxPoolSize;
        long idleKeepAliveNs = SchedulerConfig.idleKeepAliveNs;
        String schedulerName = SchedulerConfig.schedulerName;
        DefaultDispatcher dispatcher = new DefaultDispatcher();
        dispatcher.scheduler = new CoreScheduler(corePoolSize, maxPoolSize, idleKeepAliveNs, schedulerName);
        INSTANCE = dispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        CoreScheduler.submit$default(this.scheduler, block, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Yield submissions pass 2 to submit$default instead of the 6 used by dispatch; both go to
        // the same scheduler.
        CoreScheduler.submit$default(this.scheduler, block, 2);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
