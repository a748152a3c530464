package unnamed;

/** Stands in for Compose's small layout-modifier elements, told apart by kind (0: a navigation item's content row). */
public final class LayoutElement extends ModifierChain {
    public final byte kind;

    public LayoutElement(byte kind) {
        this.kind = kind;
    }
}
