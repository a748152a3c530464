package unnamed

// Stand-in for a price snapshot marker: a fresh one is loaded, later cleared through a SnapshotEvent.
class Snapshot
