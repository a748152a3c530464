package unnamed;

/**
 * A rule reading each point as the text that follows its label on screen ("Откуда" … "Куда"), with
 * a second label tried when the first one is absent (null: none).
 */
public final class LabelRule extends ParseRule {
    public final String fromLabel;
    public final String fromFallbackLabel;
    public final String toLabel;
    public final String toFallbackLabel;

    public LabelRule(String fromLabel, String fromFallbackLabel, String toLabel, String toFallbackLabel) {
        this.fromLabel = fromLabel;
        this.fromFallbackLabel = fromFallbackLabel;
        this.toLabel = toLabel;
        this.toFallbackLabel = toFallbackLabel;
    }
}
