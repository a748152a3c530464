package unnamed;

/**
 * Stands in for Material3's list-item / card container (ListItem layout): a "card" node (prop
 * "background") holding the leading slot, the content and the trailing slot.
 */
public final class SlotContainer {
    private SlotContainer() {
    }

    public static void render(Function2 content, ModifierChain modifier, Function2 leading, Function2 trailing, ShapeSpec shape,
            long containerColor, long contentColor, long color2, long color3, long color4, ComposerScope composer, int changed) {
        LayoutTreeNode node = composer.beginNode("card");
        if (containerColor != 0L) {
            node.put("background", containerColor);
        }
        node.put("contentColor", contentColor);
        if (shape != null) {
            node.put("shape", shape);
        }
        node.setModifier(ComposeModifiers.materialize(composer, modifier));
        if (leading != null) {
            leading.invoke(composer, 0);
        }
        Surfaces.close(node, (c, f) -> {
            if (content != null) {
                content.invoke(c, f);
            }
            if (trailing != null) {
                trailing.invoke(c, f);
            }
            return UnitValue.INSTANCE;
        }, composer);
    }
}
