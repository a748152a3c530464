package unnamed;

/** Stands in for Compose's animateFloatAsState (the state holds the target at once: no frames here) and spring(). */
public final class Animations {
    private Animations() {
    }

    public static ObservableValue animateFloat(float target, MotionSpec spec, ComposerScope composer, int changed, int defaults) {
        Object state = composer.rememberedValue();
        if (state == EmptyMarker.VALUE) {
            state = new MutableValue(target);
            composer.updateRememberedValue(state);
        }
        MutableValue value = (MutableValue) state;
        value.setValue(target);
        return value;
    }

    public static SpringSpec spring() {
        return new SpringSpec(1500.0f, 0.01f);
    }
}
