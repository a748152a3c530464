package unnamed;

/** Stands in for Compose's AnimationState: the current value as a state a composition reads. */
public final class AnimationState {
    public final MutableValue valueState;

    public AnimationState(Object initial) {
        this.valueState = new MutableValue(initial);
    }
}
