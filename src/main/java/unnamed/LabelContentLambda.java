package unnamed;

import kotlin.Unit;

/** A bottom bar item's label content: the label in a box with the item's text colour. */
public final class LabelContentLambda implements Function2 {
    public final TextSource colors;
    public final boolean selected;
    public final boolean enabled;
    public final MotionSpec colorSpec;
    public final Function2 label;

    public LabelContentLambda(TextSource colors, boolean selected, boolean enabled, MotionSpec colorSpec, Function2 label) {
        this.colors = colors;
        this.selected = selected;
        this.enabled = enabled;
        this.colorSpec = colorSpec;
        this.label = label;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        long color = colors != null ? colors.textColor(selected, enabled) : 0L;
        ScreenParts.layout(Boxes.measurePolicy(Alignments.center, false), new TagElement("contentColor", color), composer, label);
        return Unit.INSTANCE;
    }
}
