package unnamed;

/** Stands in for Material3's CircularProgressIndicator: a "progress" node (props "color", "strokeWidth"). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void CircularProgress(ModifierChain modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            ComposerScope composer, int changed, int defaults) {
        // trackColor, strokeCap and gapSize are ignored here. Material3 draws with them.
        LayoutTreeNode node = composer.beginNode("progress");
        if (color != 0L) {
            node.put("color", color);
        }
        node.put("strokeWidth", strokeWidth);
        node.setModifier(ComposeModifiers.materialize(composer, modifier));
        composer.end(true);
    }
}
