package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// Stand-in for Compose's pointer-input handler coroutine: awaitPointerEvent parks its
// continuation in pointerAwaiter until an event is offered (or a timeout resumes it with an error).
class PointerEventHandlerCoroutine {
    var pointerAwaiter: CancellableContinuation<Any?>? = null

    suspend fun awaitPointerEvent(): Any? = suspendCancellableCoroutine { pointerAwaiter = it }

    /** Hands the event to the waiting handler; false when none waits. */
    fun offerPointerEvent(event: Any?): Boolean {
        val awaiter = pointerAwaiter ?: return false
        pointerAwaiter = null
        awaiter.resume(event)
        return true
    }
}
