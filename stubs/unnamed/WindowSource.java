package unnamed;

/** Stands in for the RowScope of a Material3 NavigationBar: anchor is weight(1f, fill) for one item. */
public interface WindowSource extends ModifierOwner {
    WindowSource NAVIGATION_ROW = new WindowSource() {
    };

    default UiModifier anchor(ModifierChain modifier, boolean fill) {
        return wrapModifier(modifier, fill);
    }
}
