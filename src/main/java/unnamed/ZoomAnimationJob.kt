/*
 * Starts a spring zoom animation of a float from 0 with zero initial velocity. The map state gives
 * a fraction for the duration, and a listener built from the eased zoom step toward the target
 * receives the updates.
 */
package unnamed

class ZoomAnimationJob(
    private val mapState: MapState,
    private val durationMillis: Long,
    private val easing: Easing,
) {
    suspend fun run(target: ZoomTarget) {
        val fraction = mapState.fractionFor(durationMillis)
        // The step is computed once, from the map state at call time, before the animation starts.
        val zoomStep = zoomStep(easing, mapState, target)
        val animationSpec = Animations.spring()
        val converter = VectorConverter.floatConverter
        val initialValue = 0.0f
        val initialVelocity = 0.0f
        // Without a converted velocity the animation starts from a fresh vector
        val velocityVector = converter.toVector(initialVelocity)
            ?: converter.toVector(initialValue).newVector()
        StateFlows.animate(
            zoomState(converter, initialValue, velocityVector),
            ZoomAnimation(animationSpec, converter, initialValue, fraction, velocityVector),
            Long.MIN_VALUE,
            zoomListener(zoomStep),
        )
    }
}
