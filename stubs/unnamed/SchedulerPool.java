package unnamed;

/** Stand-in for kotlinx.coroutines' UnlimitedIoScheduler: blocks run on the Default dispatcher's worker pool. */
public final class SchedulerPool {
    public static final SchedulerPool shared = new SchedulerPool();

    private SchedulerPool() {
    }

    /** A view running at most parallelism blocks at a time on the shared pool. */
    public Dispatcher limitedParallelism(int parallelism) {
        return new Dispatcher(block -> DefaultDispatcher.INSTANCE.scheduler.submit(block, false), parallelism);
    }
}
