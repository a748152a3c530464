package unnamed

// Stand-in for a listener told of events with their thread and time.
interface UpdateListener {
    fun onEvent(event: Event, thread: ThreadMode, time: Long)
}
