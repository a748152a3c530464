package unnamed

import kotlinx.coroutines.delay

// Stand-in for a refresh clock: awaitTick suspends until the next tick, tickMillis after the call.
class Delayer(private val tickMillis: Long) {
    suspend fun awaitTick() = delay(tickMillis)
}
