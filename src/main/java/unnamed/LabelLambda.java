package unnamed;

/**
 * The graphics layer block of a bottom bar item's label: its alpha is 1 when labels always show,
 * else the item's icon progress (the label fades in as the item gets selected). Invoked on the
 * layer, it answers that alpha.
 */
public final class LabelLambda implements UnitBlock {
    public final boolean alwaysShowLabel;
    public final Function0 iconProgress;

    public LabelLambda(boolean alwaysShowLabel, Function0 iconProgress) {
        this.alwaysShowLabel = alwaysShowLabel;
        this.iconProgress = iconProgress;
    }

    public float alpha() {
        if (alwaysShowLabel) {
            return 1.0F;
        }
        Object progress = iconProgress.invoke();
        return progress instanceof Number ? ((Number) progress).floatValue() : 0.0F;
    }

    @Override
    public Object invoke(Object layer) {
        return alpha();
    }
}
