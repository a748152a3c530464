package unnamed;

/** Stand-in for Compose's AnimationScope: one run of an animation, updated frame by frame. */
public final class TiledIterator {
    public final ZoomAnimation animation;
    public final Owner state;
    public final long startTimeNanos;
    public Object value;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning = true;

    public TiledIterator(ZoomAnimation animation, Owner state, long startTimeNanos) {
        this.animation = animation;
        this.state = state;
        this.startTimeNanos = startTimeNanos;
        this.lastFrameTimeNanos = startTimeNanos;
        this.value = animation.initialValue;
        this.velocityVector = animation.initialVelocityVector;
    }
}
