package unnamed;

/**
 * The measure policy of a bottom bar item (IconLabelRow): the indicator and icon, with the label
 * under them. The stand-in host lays it out as a column; labelAlpha() tells how far the label is
 * shown (1 when it always shows, else the label progress).
 */
public final class IconLabelLambda implements LayoutPolicy {
    public final Function0 labelProgress;
    public final Function2 label;
    public final boolean alwaysShowLabel;

    public IconLabelLambda(Function0 labelProgress, Function2 label, boolean alwaysShowLabel) {
        this.labelProgress = labelProgress;
        this.label = label;
        this.alwaysShowLabel = alwaysShowLabel;
    }

    public float labelAlpha() {
        if (label == null) {
            return 0.0F;
        }
        if (alwaysShowLabel) {
            return 1.0F;
        }
        Object progress = labelProgress.invoke();
        return progress instanceof Number ? ((Number) progress).floatValue() : 0.0F;
    }

    @Override
    public String layoutKind() {
        return "column";
    }
}
