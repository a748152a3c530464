package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

// Stand-in for Compose's SuspendingPointerInputModifierNode (a PointerInputScope): the receiver
// its event handler runs with. Pointer events given to dispatch() are handed out in order by
// awaitPointerEvent inside awaitPointerEventScope; after close() an awaiting handler ends with a
// ClosedReceiveChannelException.
class PointerInputNode(
    val eventHandler: PointerEventHandler,
    val size: IntSize = IntSize.Zero,
    val density: Float = 1f,
) {
    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    var currentEvent: PointerEvent = PointerEvent(emptyList())
        private set

    val viewConfiguration: ViewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis: Long get() = 400L
        override val doubleTapTimeoutMillis: Long get() = 300L
        override val doubleTapMinTimeMillis: Long get() = 40L
        override val touchSlop: Float get() = 8f * density
    }

    private val awaitScope = object : AwaitPointerEventScope {
        override val size: IntSize get() = this@PointerInputNode.size
        override val currentEvent: PointerEvent get() = this@PointerInputNode.currentEvent
        override val viewConfiguration: ViewConfiguration get() = this@PointerInputNode.viewConfiguration
        override val density: Float get() = this@PointerInputNode.density
        override val fontScale: Float get() = 1f

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            // The pass is ignored here, so each event goes once to the next await in order.
            // Compose resumes an await at the pass it names.
            val event = events.receive()
            this@PointerInputNode.currentEvent = event
            return event
        }
    }

    fun dispatch(event: PointerEvent) {
        events.trySend(event)
    }

    fun close() {
        events.close()
    }

    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        suspendCoroutine { caller ->
            block.startCoroutine(awaitScope, object : Continuation<R> {
                override val context: CoroutineContext get() = EmptyCoroutineContext

                override fun resumeWith(result: Result<R>) = caller.resumeWith(result)
            })
        }
}
