package unnamed;

import kotlin.Unit;

/**
 * A bottom bar item's icon content: the icon in a box tinted by the item's colours (the icon
 * colour for the selected or unselected, enabled or disabled item).
 */
public final class LeadingLambda implements Function2 {
    public final TextSource colors;
    public final boolean selected;
    public final boolean enabled;
    public final MotionSpec colorSpec;
    public final Function2 label;
    public final boolean alwaysShowLabel;
    public final ComposerCallback icon;

    public LeadingLambda(TextSource colors, boolean selected, boolean enabled, MotionSpec colorSpec, Function2 label, boolean alwaysShowLabel, ComposerCallback icon) {
        this.colors = colors;
        this.selected = selected;
        this.enabled = enabled;
        this.colorSpec = colorSpec;
        this.label = label;
        this.alwaysShowLabel = alwaysShowLabel;
        this.icon = icon;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        long tint = colors != null ? colors.iconColor(selected, enabled) : 0L;
        ScreenParts.layout(Boxes.measurePolicy(Alignments.center, false), new TagElement("contentColor", tint), composer, icon);
        return Unit.INSTANCE;
    }
}
