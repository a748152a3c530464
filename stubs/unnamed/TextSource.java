package unnamed;

/**
 * Stands in for Material3's NavigationBarItemColors: the colours of a bottom bar item's icon, label
 * and selection indicator (Compose colour longs), picked by selected and enabled.
 */
public final class TextSource {
    public static final TextSource DEFAULT = new TextSource(ColorTokens.textPrimary, ColorTokens.textPrimary, ColorTokens.iconBackground,
            ColorTokens.textSecondary, ColorTokens.textSecondary, ColorValue.copyWithAlpha(ColorTokens.textPrimary, 0.38F));

    public final long selectedIconColor;
    public final long selectedTextColor;
    public final long selectedIndicatorColor;
    public final long unselectedIconColor;
    public final long unselectedTextColor;
    /**
     * A single colour serves both disabled icons and disabled labels here; Material3 keeps
     * separate disabled icon and text colours.
     */
    public final long disabledColor;

    public TextSource(long selectedIconColor, long selectedTextColor, long selectedIndicatorColor, long unselectedIconColor,
            long unselectedTextColor, long disabledColor) {
        this.selectedIconColor = selectedIconColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIconColor = unselectedIconColor;
        this.unselectedTextColor = unselectedTextColor;
        this.disabledColor = disabledColor;
    }

    public long iconColor(boolean selected, boolean enabled) {
        return !enabled ? disabledColor : selected ? selectedIconColor : unselectedIconColor;
    }

    public long textColor(boolean selected, boolean enabled) {
        return !enabled ? disabledColor : selected ? selectedTextColor : unselectedTextColor;
    }
}
