package unnamed

// Stand-in for a lifecycle-like event delivered to an UpdateListener, identified by its code.
data class Event(val code: Int)
