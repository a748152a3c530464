package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

// Stand-in for Compose's MutableInteractionSource: emit hands an event or notice to the collectors
// of interactions.
class EventSink {
    /**
     * A full buffer suspends emit here; Compose drops the oldest.
     */
    val interactions = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    suspend fun emit(event: Any?) = interactions.emit(event)
}
