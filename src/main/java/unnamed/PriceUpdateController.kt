/*
 * Keeps at most one pending Snapshot. Event code 4 on the main thread creates and sends one, and
 * code 5 sends a SnapshotEvent for it and clears it. When the node ends or is cleared, any pending
 * snapshot is flushed with a non-suspending send.
 */
package unnamed

import kotlinx.coroutines.launch

class PriceUpdateController : Node(), UpdateListener {
    lateinit var channel: SnapshotChannel
    var pendingSnapshot: Snapshot? = null

    override fun onEnd() = flushSnapshot()

    override fun onEvent(
        event: Event,
        thread: ThreadMode,
        time: Long,
    ) {
        if (thread != ThreadMode.Main) return
        when (event.code) {
            4 -> coroutineScope.launch { loadSnapshot() }
            5 -> coroutineScope.launch { clearSnapshot() }
        }
    }

    suspend fun loadSnapshot() {
        // Repeated code-4 events send only one snapshot until it is cleared.
        if (pendingSnapshot == null) {
            val snapshot = Snapshot()
            pendingSnapshot = snapshot
            channel.send(snapshot)
        }
    }

    suspend fun clearSnapshot() {
        pendingSnapshot?.let {
            channel.send(SnapshotEvent(it))
            pendingSnapshot = null
        }
    }

    fun flushSnapshot() {
        pendingSnapshot?.let {
            channel.trySend(SnapshotEvent(it))
            pendingSnapshot = null
        }
    }

    override fun onCleared() = flushSnapshot()
}
