package unnamed;

/**
 * Stand-in for the TextStyle(...) default-arguments constructor the files call: the font size
 * given, every other property from base (the remaining arguments are the defaults left unset).
 */
public final class StyleFactory {
    private StyleFactory() {
    }

    public static TextStyleSpec create(float fontSize, TextStyleSpec base, long letterSpacing, Object fontWeight,
            long lineHeight, Object fontFamily, int textAlign, long background, int defaultMask) {
        return new TextStyleSpec(fontSize, base.color);
    }
}
