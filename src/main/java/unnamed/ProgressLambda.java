package unnamed;

/**
 * The current value of an animated progress (kind 0 the icon's, 1 the label's, of a bottom bar
 * item), read when the layout asks for it.
 */
public final class ProgressLambda implements Function0 {
    public final ObservableValue progress;
    public final byte kind;

    public ProgressLambda(ObservableValue progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = progress.getValue();
        // An unset or non-numeric value reads as 0, so the layout never gets null.
        return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
    }
}
