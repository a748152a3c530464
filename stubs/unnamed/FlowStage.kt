package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

// Stand-in for an operator stage over a flow. Kind bit 1 conflates (a slow collector sees the
// latest value), bit 16 drops repeats of the same value.
class FlowStage(private val upstream: Flow<Any?>, private val kind: Int) {
    suspend fun collectInto(collector: FlowCollector<Any?>) {
        var flow = upstream
        if (kind and 16 != 0) flow = flow.distinctUntilChanged()
        if (kind and 1 != 0) flow = flow.conflate()
        flow.collect(collector)
    }
}
