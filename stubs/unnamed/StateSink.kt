package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Stand-in for the collector of a holder's state: kind 0 writes each value to the target.
class StateSink(
    private val scope: CollectScope,
    private val holder: StateHolder,
    private val target: ValueTarget,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        target.value = value
    }
}
