package unnamed;

/** Stand-in for Material3's MaterialTheme values: the color scheme screens read. */
public final class ThemeValue {
    public static final ThemeValue DEFAULT = new ThemeValue(new SchemeColors());

    public final SchemeColors colorScheme;

    public ThemeValue(SchemeColors colorScheme) {
        this.colorScheme = colorScheme;
    }
}
