package unnamed

// Stand-in for an interaction notice (as a release or cancel of an event) emitted into an EventSink.
data class SinkNotice(val event: SinkEvent?, val text: String)
