/*
 * Waits for the delayer, then sends a Tick and a Pulse wrapping that same Tick, in that order.
 */
package unnamed

class PriceRefreshJob(
    private val delayer: Delayer,
    private val intervalMillis: Long,
    private val sink: SnapshotChannel,
) {

    suspend fun run() {
        delayer.awaitTick()

        val tick = Tick(intervalMillis)
        val pulse = Pulse(tick)

        sink.send(tick)

        sink.send(pulse)
    }

}
