package unnamed

// Stand-in for a refresh tick message carrying its interval.
data class Tick(val intervalMillis: Long)
