package unnamed;

/**
 * Stands in for Material3's Text: adds a "text" node (props "text", and when given "color" a
 * ColorValue long, by default the surrounding content colour, "fontSize" sp, "bold", "lineThrough", "align" a TextAlignValue code,
 * "maxLines"). fontWeight may also carry a colour long (a caller passes the error colour there).
 */
public final class Texts {
    private Texts() {
    }

    /**
     * letterSpacing, lineHeight, overflow, softWrap, minLines and onTextLayout are ignored here,
     * unlike Material3's Text, which applies them.
     */
    public static void text(String text, ModifierChain modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object decoration, TextAlignValue align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, ComposerScope composer, int changed, int changed1, int defaults) {
        LayoutTreeNode node = composer.beginNode("text");
        node.put("text", text);
        if (fontWeight instanceof Long && color == 0L) {
            color = (Long) fontWeight;
        }
        color = Surfaces.colorOr(color, composer);
        if (color != 0L) {
            node.put("color", color);
        }
        if (fontSize != 0L) {
            node.put("fontSize", TextUnits.value(fontSize));
        }
        if (fontWeight instanceof WeightSpec && ((WeightSpec) fontWeight).weight >= 600) {
            node.put("bold", Boolean.TRUE);
        }
        if (decoration instanceof TextDecorations && (((TextDecorations) decoration).mask & 2) != 0) {
            node.put("lineThrough", Boolean.TRUE);
        }
        if (align != null) {
            node.put("align", align.value);
        }
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            node.put("maxLines", maxLines);
        }
        node.setModifier(ComposeModifiers.materialize(composer, modifier));
        composer.end(true);
    }
}
