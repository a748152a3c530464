package unnamed

// Stand-in for a value animation source that runs between two end points, one run at a time.
class PingPongSource {
    @JvmField val dispatcher = Dispatcher()

    /** Runs the value from start to end; each run is told to the listener and kept as the last one. */
    class Dispatcher {
        var lastRun: Pair<Long, Long>? = null
        var listener: ((Long, Long) -> Unit)? = null

        fun dispatch(start: Long, end: Long) {
            lastRun = start to end
            listener?.invoke(start, end)
        }
    }
}
