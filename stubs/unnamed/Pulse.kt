package unnamed

// Stand-in for the pulse message built from a tick.
data class Pulse(val tick: Tick)
