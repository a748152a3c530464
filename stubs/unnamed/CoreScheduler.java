package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for kotlinx.coroutines' CoroutineScheduler: a pool of daemon worker threads named
 * "NAME-worker-N", keeping corePoolSize alive and growing up to maxPoolSize, so a blocking block
 * never holds up the others.
 */
public final class CoreScheduler {
    public final ThreadPoolExecutor pool;

    public CoreScheduler(int corePoolSize, int maxPoolSize, long idleKeepAliveNs, String schedulerName) {
        AtomicInteger workers = new AtomicInteger();
        pool = new ThreadPoolExecutor(corePoolSize, maxPoolSize, idleKeepAliveNs, TimeUnit.NANOSECONDS, new SynchronousQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, schedulerName + "-worker-" + workers.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /**
     * This stub ignores tailDispatch; past maxPoolSize busy threads it throws where kotlinx
     * queues.
     */
    public void submit(Runnable block, boolean tailDispatch) {
        pool.execute(block);
    }

    public static void submit$default(CoreScheduler scheduler, Runnable block, int mask) {
        scheduler.submit(block, (mask & 4) == 0);
    }
}
