package unnamed;

/** Stand-in for the state cell a suspend function fills: the value it got and whether it was started. */
public final class SuspendState {
    public volatile Object value;
    public volatile boolean started;
}
