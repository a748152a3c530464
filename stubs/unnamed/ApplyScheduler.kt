package unnamed

import java.util.concurrent.atomic.AtomicBoolean

// Stand-in for GlobalSnapshotManager's "sent" flag: at most one signal waits in the channel.
object ApplyScheduler {
    @JvmField
    val scheduled = AtomicBoolean(false)

    @JvmStatic
    fun schedule(channel: NotifyChannel) {
        if (scheduled.compareAndSet(false, true)) channel.signal()
    }
}
