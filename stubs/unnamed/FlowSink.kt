package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Stand-in for a downstream flow collector; this one keeps what it receives in order.
open class FlowSink : FlowCollector<Any?> {
    val received = java.util.Collections.synchronizedList(ArrayList<Any?>())

    override suspend fun emit(value: Any?) {
        received.add(value)
    }
}
