package unnamed;

/** Stands in for Compose Material3's ColorScheme (the colours the app reads) and the colour sets cached on it. */
public final class SchemeColors {
    public long primary = ColorTokens.PRIMARY;
    public long onPrimary = ColorValue.of(0xFFFFFFFFL);
    public long background = ColorTokens.screenBackground;
    public long surface = ColorTokens.cardBackground;
    public long onSurface = ColorTokens.textPrimary;
    public long error = ColorTokens.ERROR;
    public ColorSet cachedColorSet;
    public ColorSet cachedButtonColors;
}
