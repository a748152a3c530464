package unnamed

// Stand-in for the zoom level a map zoom animation heads for.
data class ZoomTarget(val zoom: Float)
