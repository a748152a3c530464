package unnamed

// Stand-in for an interaction event (as a press) emitted into an EventSink.
data class SinkEvent(val name: String)
