package unnamed

// Stand-in for the zoom animation's frame step and the helpers ZoomAnimationJob builds it with.

class ZoomStep(private val easing: Easing, private val mapState: MapState, private val target: ZoomTarget) {
    val startZoom: Float = mapState.zoom

    fun apply(progress: Float) {
        mapState.zoom = startZoom + (target.zoom - startZoom) * easing.transform(progress)
    }
}

fun zoomStep(easing: Easing, mapState: MapState, target: ZoomTarget): ZoomStep = ZoomStep(easing, mapState, target)

fun zoomState(converter: VectorConverter, initialValue: Float, velocityVector: AnimationVector): Owner =
    Owner(converter, initialValue, velocityVector)

fun zoomListener(step: ZoomStep): Function1 = Function1 { scope ->
    step.apply(((scope as TiledIterator).value as Number).toFloat())
    Unit
}
