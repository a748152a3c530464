package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for a library's serial executor under its renamed form: tasks run one at a time in the
 * order given, on the underlying executor, by a TaskRunnable of kind 9 that drains the queue.
 */
public final class QueuedTask implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean active;

    public QueuedTask(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        boolean schedule;
        synchronized (queue) {
            queue.add(task);
            schedule = !active;
            active = true;
        }
        if (schedule) {
            executor.execute(new TaskRunnable(this, (byte) 9));
        }
    }

    public static void process(QueuedTask owner) {
        while (true) {
            Runnable next;
            synchronized (owner.queue) {
                next = owner.queue.poll();
                if (next == null) {
                    owner.active = false;
                    return;
                }
            }
            next.run();
        }
    }
}
