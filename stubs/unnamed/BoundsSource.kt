package unnamed

// Stand-in for the provider of an item's bounds (Compose's bringIntoView rect lambda).
fun interface BoundsSource {
    fun boundsOf(target: LayoutTarget): Bounds?
}
