package unnamed

// Stand-in for Compose's geometry Rect: a rectangle in content coordinates.
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    fun intersect(other: Bounds) = Bounds(
        maxOf(left, other.left), maxOf(top, other.top), minOf(right, other.right), minOf(bottom, other.bottom)
    )
}
