package unnamed;

/** Stand-in for Compose's AnimationState: the current value and velocity of an animated value. */
public final class Owner {
    public final VectorConverter converter;
    public Object value;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public Owner(VectorConverter converter, Object value, AnimationVector velocityVector) {
        this.converter = converter;
        this.value = value;
        this.velocityVector = velocityVector != null ? velocityVector : converter.toVector(value).newVector();
    }
}
