package unnamed

// Stand-in for the zoom animation's frame step and the helpers ZoomAnimationJob builds it with.

/**
 * Moves [mapState]'s zoom from the zoom it had when the step was made toward [target] by the
 * eased animated progress.
 */
class ZoomStep(private val easing: Easing, private val mapState: MapState, private val target: ZoomTarget) {
    val startZoom: Float = mapState.zoom

    fun apply(progress: Float) {
        mapState.zoom = startZoom + (target.zoom - startZoom) * easing.transform(progress)
    }
}

fun zoomStep(easing: Easing, mapState: MapState, target: ZoomTarget): ZoomStep = ZoomStep(easing, mapState, target)

/** The animation state of the animated progress, starting at [initialValue]. */
fun zoomState(converter: VectorConverter, initialValue: Float, velocityVector: AnimationVector): Owner =
    Owner(converter, initialValue, velocityVector)

/** The per-frame block: applies the step to the frame's animated progress. */
fun zoomListener(step: ZoomStep): Function1 = Function1 { scope ->
    step.apply(((scope as TiledIterator).value as Number).toFloat())
    UnitValue.INSTANCE
}
