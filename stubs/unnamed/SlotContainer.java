package unnamed;

/**
 * Stands in for Material3's AlertDialogContent: a "card" node (prop "background") holding the
 * title slot, the text slot ("title", "body" nodes) and the buttons in contentColor.
 */
public final class SlotContainer {
    private SlotContainer() {
    }

    public static void render(Function2 buttons, ModifierChain modifier, Function2 title, Function2 text, ShapeSpec shape,
            long containerColor, long contentColor, long color2, long color3, long color4, ComposerScope composer, int changed) {
        LayoutTreeNode node = composer.beginNode("card");
        if (containerColor != 0L) {
            node.put("background", containerColor);
        }
        if (shape != null) {
            node.put("shape", shape);
        }
        node.setModifier(ComposeModifiers.materialize(composer, modifier));
        slot("title", title, composer);
        slot("body", text, composer);
        composer.provide(Surfaces.localContentColor, contentColor, buttons, 0);
        composer.end(true);
    }

    private static void slot(String kind, Function2 content, ComposerScope composer) {
        if (content != null) {
            composer.beginNode(kind).setModifier(ComposeModifiers.materialize(composer, null));
            content.invoke(composer, 0);
            composer.end(true);
        }
    }
}
