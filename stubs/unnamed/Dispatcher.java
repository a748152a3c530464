package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * Stand-in for kotlinx.coroutines' LimitedDispatcher: runs blocks on an executor, at most
 * parallelism of them at a time, the rest queued in order.
 */
public final class Dispatcher extends CoroutineDispatcher {
    private final Executor target;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private int running;

    public Dispatcher(Executor target, int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        this.target = target;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (this) {
            if (running >= parallelism) {
                return;
            }
            running++;
        }
        target.execute(this::drain);
    }

    private void drain() {
        // This stub drains without yielding; kotlinx's worker re-dispatches itself after 16
        // blocks.
        while (true) {
            Runnable block = queue.poll();
            if (block == null) {
                synchronized (this) {
                    if (queue.isEmpty()) {
                        running--;
                        return;
                    }
                }
                continue;
            }
            try {
                block.run();
            } catch (Throwable error) {
                kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, error);
            }
        }
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on a limited dispatcher");
    }
}
