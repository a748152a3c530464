package unnamed;

/**
 * Stands in for Compose's Animatable: a value that moves to a target. Without frames to animate
 * on, animateTo and snapTo both set the value at once.
 */
public final class FloatAnimator {
    public final AnimationState state;
    public final Object converter;
    public Object targetValue;

    public FloatAnimator(Object initial, Object converter, Object visibilityThreshold, int defaults) {
        this.state = new AnimationState(initial);
        this.converter = converter;
        this.targetValue = initial;
    }

    public Object getValue() {
        return state.valueState.getValue();
    }

    public void snapTo(Object value) {
        targetValue = value;
        state.valueState.setValue(value);
    }

    public void animateTo(Object target, MotionSpec spec) {
        snapTo(target);
    }
}
