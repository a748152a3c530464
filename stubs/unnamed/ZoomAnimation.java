package unnamed;

/**
 * Stand-in for Compose's TargetBasedAnimation: from initialValue to targetValue under a spec,
 * with values and velocities by play time.
 */
public final class ZoomAnimation {
    public final VectorizedSpec spec;
    public final VectorConverter converter;
    public final Object initialValue;
    public final Object targetValue;
    public final AnimationVector initialValueVector;
    public final AnimationVector targetValueVector;
    public final AnimationVector initialVelocityVector;
    public final long durationNanos;

    public ZoomAnimation(AnimationSpec animationSpec, VectorConverter converter, Object initialValue, Object targetValue,
            AnimationVector initialVelocityVector) {
        this.spec = animationSpec.vectorize(converter);
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.initialValueVector = converter.toVector(initialValue);
        this.targetValueVector = converter.toVector(targetValue);
        this.initialVelocityVector = initialVelocityVector != null ? initialVelocityVector : initialValueVector.newVector();
        this.durationNanos = spec.getDurationNanos(initialValueVector, targetValueVector, this.initialVelocityVector);
    }

    public boolean isFinishedFromNanos(long playTimeNanos) {
        return !spec.isInfinite() && playTimeNanos >= durationNanos;
    }

    public Object getValueFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return targetValue;
        }
        return converter.fromVector(spec.getValueFromNanos(playTimeNanos, initialValueVector, targetValueVector, initialVelocityVector));
    }

    public AnimationVector getVelocityVectorFromNanos(long playTimeNanos) {
        if (isFinishedFromNanos(playTimeNanos)) {
            return initialValueVector.newVector();
        }
        return spec.getVelocityFromNanos(playTimeNanos, initialValueVector, targetValueVector, initialVelocityVector);
    }
}
