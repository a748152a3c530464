package unnamed

// Stand-in for a channel iterator: hasNext suspends for the next signal, false once closed.
class ChannelCursor(channel: NotifyChannel) {
    private val iterator = channel.channel.iterator()

    suspend fun hasNext(): Boolean = iterator.hasNext()

    fun next(): Any? = iterator.next()
}
