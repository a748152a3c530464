package unnamed;

/**
 * Stand-in for the Compose runtime's initial snapshot-id holder: the first one made becomes the
 * shared initial state (Defaults makes it while it initialises).
 */
public final class DefaultState {
    public static DefaultState initial;
    public final int id;

    public DefaultState(int id) {
        this.id = id;
        synchronized (DefaultState.class) {
            if (initial == null) {
                initial = this;
            }
        }
    }
}
