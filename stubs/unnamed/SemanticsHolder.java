package unnamed;

/** Stand-in for Compose's SemanticsNode: a node's merged semantics configuration. */
public final class SemanticsHolder {
    public final SemanticsConfig config;

    public SemanticsHolder(SemanticsConfig config) {
        this.config = config;
    }
}
