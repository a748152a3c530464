package unnamed;

/** Stand-in for Compose's AndroidView interop: the InteropView a layout node hosts. */
public final class ViewInterop {
    private ViewInterop() {
    }

    public static InteropView holderOf(LayoutTreeNode node) {
        Object v = node.props.get("interop");
        if (v instanceof InteropView) {
            return (InteropView) v;
        }
        InteropView view = new InteropView(ComposeHost.context());
        node.kind = "interop";
        node.put("interop", view);
        return view;
    }
}
