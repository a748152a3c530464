package unnamed;

/**
 * Stands in for Material3's Icon: an "icon" node (props "res" the drawable id, "contentDescription",
 * "tint" a ColorValue long, by default the surrounding content colour) that the host shows as an ImageView.
 */
public final class IconView {
    private IconView() {
    }

    public static void icon(ImagePainter painter, String contentDescription, ModifierChain modifier, long tint, ComposerScope composer,
            int changed, int defaults) {
        // Ignores changed and defaults, Compose's skip and default-argument flags.
        emit(painter, contentDescription, modifier, Surfaces.colorOr(tint, composer), composer);
    }

    static void emit(ImagePainter painter, String contentDescription, ModifierChain modifier, long tint, ComposerScope composer) {
        LayoutTreeNode node = composer.beginNode("icon");
        if (painter != null) {
            node.put("res", painter.resId);
        }
        if (contentDescription != null) {
            node.put("contentDescription", contentDescription);
        }
        if (tint != 0L) {
            node.put("tint", tint);
        }
        node.setModifier(ComposeModifiers.materialize(composer, modifier));
        composer.end(true);
    }
}
