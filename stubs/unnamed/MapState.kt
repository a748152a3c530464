package unnamed

// Stand-in for the map camera state a zoom animates: the current zoom level and how long a
// full zoom step takes.
class MapState(var zoom: Float = 10f, val fullZoomDurationMillis: Long = 300L) {
    fun fractionFor(durationMillis: Long): Float =
        if (fullZoomDurationMillis <= 0L) 1f
        else (durationMillis.toFloat() / fullZoomDurationMillis).coerceIn(0f, 1f)
}
