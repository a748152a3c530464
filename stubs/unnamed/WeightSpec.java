package unnamed;

/** Stands in for Compose's FontWeight. */
public final class WeightSpec {
    public static final WeightSpec normal = new WeightSpec(400);
    public static final WeightSpec bold = new WeightSpec(700);

    public final int weight;

    public WeightSpec(int weight) {
        this.weight = weight;
    }
}
