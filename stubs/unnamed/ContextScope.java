package unnamed;

/** Stand-in for Compose's invalidateSemantics(node). */
public final class ContextScope {
    private ContextScope() {
    }

    public static void markDirty(ViewModel node) {
        node.semanticsInvalidations++;
    }
}
