package unnamed;

/**
 * The wall clock as the permissions screen reads it: a state, so that each tick (TickLambda)
 * recomposes the screen and the heartbeat age is computed again.
 */
public final class TimeHolder {
    private final MutableValue millis;

    public TimeHolder(long currentTimeMillis) {
        this.millis = StateFlows.mutableStateOf(currentTimeMillis);
    }

    public long currentMillis() {
        return (Long) millis.getValue();
    }

    public void set(long currentTimeMillis) {
        millis.setValue(currentTimeMillis);
    }
}
