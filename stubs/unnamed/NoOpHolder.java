package unnamed;

/** Stand-in for Compose's empty placeholder list / no-op value handed to a layout cache. */
public final class NoOpHolder {
    public static final NoOpHolder INSTANCE = new NoOpHolder();

    private NoOpHolder() {
    }
}
