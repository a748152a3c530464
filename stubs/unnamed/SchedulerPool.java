package unnamed;

/** Stand-in for kotlinx.coroutines' UnlimitedIoScheduler: blocks run on the Default dispatcher's worker pool. */
public final class SchedulerPool {
    public static final SchedulerPool shared = new SchedulerPool();

    private SchedulerPool() {
    }

    public Dispatcher limitedParallelism(int parallelism) {
        return new Dispatcher(block -> DefaultDispatcher.INSTANCE.scheduler.submit(block, false), parallelism);
    }
}
