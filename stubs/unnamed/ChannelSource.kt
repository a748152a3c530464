package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow

// Stand-in for kotlinx's ChannelFlow (a flow moved by buffer()/flowOn()): the upstream flow, the
// context it is collected in, and its channel's capacity (-3: not given) and overflow.
class ChannelSource(
    val upstream: Flow<Any?>,
    val context: CoroutineContext = EmptyCoroutineContext,
    val capacity: Int = -3,
    val overflow: BufferOverflow = BufferOverflow.SUSPEND,
)
