package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Stand-in for Compose's snapshotFlow: emits the read value, then reads again after each apply
// notification (SnapshotRegistry.sendNotifications) and emits it when it changed.
class ReadFlow(private val read: () -> Any?, private val unused: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val applied = Channel<Unit>(Channel.CONFLATED)
        val unregister = SnapshotRegistry.registerApplyObserver { applied.trySend(Unit) }
        try {
            var last = read()
            collector.emit(last)
            for (signal in applied) {
                val next = read()
                if (next != last) {
                    last = next
                    collector.emit(next)
                }
            }
        } finally {
            unregister()
        }
    }
}
