package unnamed;

/** Stands in for Compose's RowScope: the receiver of a row's content; wrapModifier is weight(1f, fill). */
public interface ModifierOwner {
    ModifierOwner ROW = new ModifierOwner() {
    };

    default UiModifier wrapModifier(ModifierChain modifier, boolean fill) {
        return modifier.then(new WeightElement(1.0F, fill));
    }
}
