package unnamed;

/** Stands in for Material3's ButtonDefaults: content paddings and button colours. */
public final class ButtonStyles {
    public static final PaddingImpl contentPadding = new PaddingImpl(24.0F, 8.0F, 24.0F, 8.0F);
    public static final PaddingImpl textContentPadding = new PaddingImpl(12.0F, 8.0F, 12.0F, 8.0F);

    private ButtonStyles() {
    }

    public static ColorSet defaultColors(SchemeColors scheme) {
        ColorSet colors = scheme.cachedButtonColors;
        if (colors == null) {
            colors = new ColorSet(scheme.primary, scheme.onPrimary, ColorValue.copyWithAlpha(scheme.onSurface, 0.12F),
                    ColorValue.copyWithAlpha(scheme.onSurface, 0.38F));
            scheme.cachedButtonColors = colors;
        }
        return colors;
    }

    public static ColorSet colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            ComposerScope composer, int changed) {
        return new ColorSet(containerColor, contentColor, disabledContainerColor, disabledContentColor);
    }
}
