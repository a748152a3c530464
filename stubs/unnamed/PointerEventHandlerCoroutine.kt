package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// Stand-in for Compose's pointer-input handler coroutine: awaitPointerEvent parks its
// continuation in pointerAwaiter until an event is offered (or a timeout resumes it with an error).
class PointerEventHandlerCoroutine {
    var pointerAwaiter: CancellableContinuation<Any?>? = null

    suspend fun awaitPointerEvent(): Any? = suspendCancellableCoroutine { pointerAwaiter = it }
}
