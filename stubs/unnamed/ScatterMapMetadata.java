package unnamed;

/** Stand-in for androidx.collection's ScatterMap metadata: the shared empty group. */
public final class ScatterMapMetadata {
    public static final long[] EMPTY_GROUP = {-9187201950435737345L, -1L};

    private ScatterMapMetadata() {
    }
}
