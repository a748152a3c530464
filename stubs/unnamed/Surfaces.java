package unnamed;

/**
 * Stands in for Material3's Surface: a "surface" node (props "background", "contentColor",
 * "shape"; the clickable one also "onClick" while enabled, "enabled", "elevation") holding its
 * content, which sees contentColor as localContentColor. A set bit of defaults means that
 * argument takes its default.
 */
public final class Surfaces {
    public static final CompositionLocal localContentColor = new CompositionLocal("LocalContentColor", 0L);

    private Surfaces() {
    }

    public static void surface(ModifierChain modifier, ShapeSpec shape, long color, long contentColor, Function2 content,
            ComposerScope composer, int changed, int defaults) {
        close(open(modifier, shape, color, contentColor, (defaults & 8) != 0, composer), content, composer);
    }

    public static void clickableSurface(Function0 onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, long color,
            long contentColor, float elevation, Object border, Object interactionSource, Function2 content, ComposerScope composer,
            int changed, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        LayoutTreeNode node = open(modifier, shape, color, contentColor, (defaults & 0x20) != 0, composer);
        node.put("enabled", enabled);
        if (enabled && onClick != null) {
            node.put("onClick", onClick);
        }
        if (elevation != 0.0F) {
            node.put("elevation", elevation);
        }
        close(node, content, composer);
    }

    private static LayoutTreeNode open(ModifierChain modifier, ShapeSpec shape, long color, long contentColor, boolean defaultContent,
            ComposerScope composer) {
        LayoutTreeNode node = composer.beginNode("surface");
        // A zero color gives no background, even when color took its default. Material3's Surface
        // then uses the colour scheme's surface colour.
        if (color != 0L) {
            node.put("background", color);
        }
        if (defaultContent || contentColor == 0L) {
            contentColor = SchemeHelpers.contentColorFor(((ThemeValue) composer.consume(ThemeLocals.localTheme)).colorScheme, color);
        }
        node.put("contentColor", contentColor);
        if (shape != null) {
            node.put("shape", shape);
        }
        node.setModifier(ComposeModifiers.materialize(composer, modifier));
        return node;
    }

    static void close(LayoutTreeNode node, Function2 content, ComposerScope composer) {
        if (content != null) {
            composer.provide(localContentColor, node.props.get("contentColor"), content, 0);
        }
        composer.end(true);
    }

    static long colorOr(long color, ComposerScope composer) {
        if (color != 0L) {
            return color;
        }
        Object local = composer.consume(localContentColor);
        return local instanceof Long ? (Long) local : 0L;
    }
}
