package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

// Stand-in for kotlinx's ProducerCoroutine: a coroutine (child of its context's job) sending into
// its channel; the channel closes when the block ends, with the failure when it fails.
class ProducerJob(private var context: CoroutineContext, private val buffer: Channel<Any?>) :
    ProducerScope<Any?>, SendChannel<Any?> by buffer {
    override val channel: SendChannel<Any?> get() = buffer
    override val coroutineContext: CoroutineContext get() = context
    val received: ReceiveChannel<Any?> get() = buffer
    var job: Job? = null

    fun start(mode: CoroutineStart, receiver: ProducerJob, block: suspend ProducerJob.() -> Unit) {
        val started = CoroutineScope(context).launch(start = mode) {
            context = coroutineContext
            block(receiver)
        }
        job = started
        started.invokeOnCompletion { cause -> buffer.close(cause) }
    }
}
