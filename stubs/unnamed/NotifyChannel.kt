package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.Channel

// Stand-in for the apply-notification channel of Compose's GlobalSnapshotManager: a conflated
// kotlinx channel of signals.
class NotifyChannel : CancellableChannel {
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun signal(): Boolean = channel.trySend(Unit).isSuccess

    override fun cancel(cause: CancellationException?) = channel.cancel(cause)
}
