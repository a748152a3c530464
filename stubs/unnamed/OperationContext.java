package unnamed;

/** Stand-in for the Compose runtime's OperationErrorContext: where an applied operation came from. */
public final class OperationContext {
    public final String source;

    public OperationContext(String source) {
        this.source = source;
    }
}
