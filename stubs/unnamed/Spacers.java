package unnamed;

/** Stands in for Compose's Spacer: an empty "spacer" node sized by its modifier. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ComposerScope composer, ModifierChain modifier) {
        LayoutTreeNode node = composer.beginNode("spacer");
        node.setModifier(ComposeModifiers.materialize(composer, modifier));
        composer.end(true);
    }
}
