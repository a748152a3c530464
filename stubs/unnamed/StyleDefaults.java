package unnamed;

/** Stand-in for Compose's TextStyle.Default: unspecified size (NaN) and colour (16). */
public final class StyleDefaults {
    public static final TextStyleSpec DEFAULT_STYLE = new TextStyleSpec(Float.NaN, 16L);

    private StyleDefaults() {
    }
}
