package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Stand-in for Compose's MutatorMutex: one block at a time; a new block of the same or higher
// priority cancels the running one, a lower one is refused with a CancellationException.
class ExclusiveMutex {
    private class Holder(val priority: Priority, val job: Job)

    private val current = AtomicReference<Holder?>(null)
    private val mutex = Mutex()

    suspend fun <R> mutateWith(receiver: R, priority: Priority, block: suspend (R) -> Unit) = coroutineScope {
        val holder = Holder(priority, coroutineContext[Job]!!)
        while (true) {
            val old = current.get()
            if (old != null && priority < old.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(old, holder)) {
                // Compose cancels the old job with MutationInterruptedException, not a plain
                // CancellationException.
                old?.job?.cancel(CancellationException("Mutation interrupted"))
                break
            }
        }
        mutex.withLock {
            try {
                block(receiver)
            } finally {
                current.compareAndSet(holder, null)
            }
        }
    }
}
