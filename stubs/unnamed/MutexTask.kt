package unnamed

import kotlinx.coroutines.CoroutineScope

// Stand-in for the scoped task of a mutateWith call: runs block with the receiver under the mutex
// at the priority (completion unused).
class MutexTask(
    private val receiver: MutexReceiver,
    private val mutex: ExclusiveMutex,
    private val block: suspend (InputScope) -> Unit,
    private val priority: Priority,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mutex.mutateWith(receiver, priority, block)
    }
}
