package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Stand-in for kotlinx's emitAllImpl: emits everything a producer's channel receives; with consume
// the channel is cancelled when the emitting stops, failed or not.
object FlowEmitter {
    @JvmStatic
    suspend fun emitAll(collector: FlowCollector<Any?>, producer: ProducerJob, consume: Boolean) {
        if (consume) {
            collector.emitAll(producer.received)
        } else {
            for (value in producer.received) collector.emit(value)
        }
    }
}
