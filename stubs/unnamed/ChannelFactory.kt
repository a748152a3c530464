package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

// Stand-in for kotlinx's Channel(capacity, onBufferOverflow) factory ($default mask 4: no
// undelivered-element handler); the real kotlinx channel.
object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, mask: Int, overflow: BufferOverflow): Channel<Any?> = Channel(capacity, overflow)
}
