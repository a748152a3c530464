package unnamed;

/**
 * Stands in for Compose's Box and Layout: layout() adds one layout node to the composer's tree
 * (policy, modifier), composes its content inside it and closes it; the other UI-kit calls
 * (text, icon, surface, dialog ...) add their nodes through it.
 */
public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment == null ? Alignments.topStart : alignment, propagateMinConstraints);
    }

    public static void box(ModifierChain modifier, ComposerScope composer, int changed) {
        layout(composer, measurePolicy(Alignments.topStart, false), modifier, null);
    }

    public static void layout(ComposerScope composer, LayoutPolicy policy, ModifierChain modifier, Function2 content) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutTreeNode.FACTORY);
        } else {
            composer.useNode();
        }
        Updater.set(NodeKeys.setMeasurePolicy, composer, policy);
        Updater.set(NodeKeys.setModifier, composer, ComposeModifiers.materialize(composer, modifier));
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.endNode(true);
    }
}
