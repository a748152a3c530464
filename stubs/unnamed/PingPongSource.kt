package unnamed

// Stand-in for a value animation source that runs between two end points, one run at a time.
class PingPongSource {
    @JvmField val dispatcher = Dispatcher()

    class Dispatcher {
        var lastRun: Pair<Long, Long>? = null

        fun dispatch(start: Long, end: Long) {
            lastRun = start to end
        }
    }
}
