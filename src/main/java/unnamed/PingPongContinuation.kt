/*
 * Dispatches from 0 to duration, or from duration back to 0 when descending.
 */
package unnamed

import kotlin.Unit

suspend fun pingPong(source: PingPongSource, descending: Boolean, duration: Long): Unit {
    val dispatcher = source.dispatcher
    if (!descending) {
        dispatcher.dispatch(0L, duration)
    } else {
        dispatcher.dispatch(duration, 0L)
    }
}
