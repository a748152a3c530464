package unnamed

// Stand-in for the message that a pending snapshot ended.
data class SnapshotEvent(val snapshot: Snapshot)
