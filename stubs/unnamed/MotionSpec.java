package unnamed;

/** Stands in for Compose's AnimationSpec (tween / spring); the stand-in renderer does not animate. */
public final class MotionSpec {
    public final int kind;
    public final int durationMillis;

    public MotionSpec(int kind, int durationMillis) {
        this.kind = kind;
        this.durationMillis = durationMillis;
    }
}
