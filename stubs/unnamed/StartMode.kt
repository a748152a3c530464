package unnamed

import kotlinx.coroutines.CoroutineStart

// Stand-in for kotlinx's CoroutineStart under a renamed form.
object StartMode {
    @JvmField
    val ATOMIC = CoroutineStart.ATOMIC
}
