package unnamed;

/** Stands in for Compose's Modifier.semantics { }: the node keeps the block (tag "semantics"). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static UiModifier semantics(ModifierChain modifier, Function1 properties) {
        return modifier.then(new TagElement("semantics", properties));
    }
}
