package unnamed;

/** Stands in for Compose Material3's colour-scheme helpers (contentColorFor, ColorSchemeKeyTokens lookup). */
public final class SchemeHelpers {
    private SchemeHelpers() {
    }

    /**
     * Only primary maps to onPrimary and every other colour gets onSurface, where Material3 pairs
     * each scheme colour and otherwise falls back to LocalContentColor.
     */
    public static long contentColorFor(SchemeColors scheme, long background) {
        return background == scheme.primary ? scheme.onPrimary : scheme.onSurface;
    }

    public static long fromToken(SchemeColors scheme, int token) {
        switch (token) {
            case 25:
                return scheme.primary;
            case 18:
                return scheme.onSurface;
            case 13:
                return scheme.error;
            case 0:
                return scheme.background;
            default:
                return scheme.surface;
        }
    }

    public static long resolveColor(int token, ComposerScope composer) {
        return fromToken(((ThemeValue) composer.consume(ThemeLocals.localTheme)).colorScheme, token);
    }
}
