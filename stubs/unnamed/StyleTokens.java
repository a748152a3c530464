package unnamed;

/** Stands in for Material3's Typography: the text styles the screens use. */
public final class StyleTokens {
    public static final StyleToken base = new StyleToken(0L, TextUnits.sp(16), WeightSpec.normal);

    private StyleTokens() {
    }
}
