package unnamed

import java.util.concurrent.CancellationException

// Stand-in for a receive channel's cancel(cause) side.
interface CancellableChannel {
    fun cancel(cause: CancellationException?)
}
