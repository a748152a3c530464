package unnamed;

/** Stand-in for Compose's invalidateDraw(node). */
public final class RedrawScope {
    private RedrawScope() {
    }

    public static void scheduleRedraw(ViewModel node) {
        node.drawInvalidations++;
    }
}
