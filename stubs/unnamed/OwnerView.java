package unnamed;

/** Stand-in for AndroidComposeView as a NodeOwner: invalidate hands the request to the host. */
public class OwnerView implements NodeOwner {
    private final Runnable onInvalidate;
    public final FocusOwnerImpl focusOwner = new FocusOwnerImpl();

    public OwnerView(Runnable onInvalidate) {
        this.onInvalidate = onInvalidate;
    }

    @Override
    public void invalidate() {
        if (onInvalidate != null) {
            onInvalidate.run();
        }
    }

    public FocusOwnerImpl getFocusOwner() {
        return focusOwner;
    }
}
