package unnamed

import kotlinx.coroutines.CompletableDeferred

// Stand-in for a one-shot completion signal (a CompletableDeferred); complete() releases its waiters.
class CompletionHandle {
    val done = CompletableDeferred<Unit>()

    fun complete() {
        done.complete(Unit)
    }
}
