package unnamed;

/** Stands in for Compose's TextStyle: a default colour, size and weight for text. */
public final class StyleToken {
    public final long color;
    public final long fontSize;
    public final WeightSpec weight;

    public StyleToken(long color, long fontSize, WeightSpec weight) {
        this.color = color;
        this.fontSize = fontSize;
        this.weight = weight;
    }
}
