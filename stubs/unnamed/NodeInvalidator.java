package unnamed;

/** Stand-in for Compose UI's invalidation of a modifier node that reads composition locals. */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static void invalidateUpdated(ModifierNode node) {
        node.awaitingInvalidation = false;
    }
}
