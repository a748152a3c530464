package unnamed

import kotlinx.coroutines.channels.Channel

// Stand-in for a message channel (the real kotlinx Channel): send suspends while full, trySend
// answers false when the channel rejects the message (full or closed).
class SnapshotChannel(capacity: Int = Channel.UNLIMITED) {
    val channel = Channel<Any?>(capacity)

    suspend fun send(message: Any?) = channel.send(message)

    fun trySend(message: Any?): Boolean = channel.trySend(message).isSuccess

    fun tryReceive(): Any? = channel.tryReceive().getOrNull()
}
