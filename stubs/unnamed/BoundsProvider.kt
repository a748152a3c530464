package unnamed

// Stand-in for the bounds lambda of a bring-into-view request: the source's bounds of the target,
// read again on every call.
class BoundsProvider(
    private val node: ViewportNode,
    private val target: LayoutTarget,
    private val source: BoundsSource,
) : () -> Bounds? {
    override fun invoke(): Bounds? = source.boundsOf(target)
}
