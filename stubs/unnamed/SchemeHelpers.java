package unnamed;

/** Stands in for Compose Material3's colour-scheme helpers (contentColorFor, ColorSchemeKeyTokens lookup). */
public final class SchemeHelpers {
    private SchemeHelpers() {
    }

    /** The content colour that goes on the given background: onPrimary on primary, else onSurface. */
    public static long contentColorFor(SchemeColors scheme, long background) {
        return background == scheme.primary ? scheme.onPrimary : scheme.onSurface;
    }

    /** The scheme colour of a key token: 25 Primary, 18 OnSurface, 13 Error, 0 Background, else Surface. */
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

    /** The colour of a key token in the current theme. */
    public static long resolveColor(int token, ComposerScope composer) {
        return fromToken(((ThemeValue) composer.consume(ThemeLocals.localTheme)).colorScheme, token);
    }
}
