package unnamed;

/** Stands in for the app theme's colours (Compose Color longs, see ColorValue). */
public final class ColorTokens {
    public static final long accent = ColorValue.of(0xFFF5B700L);
    public static final long buttonColor = ColorValue.of(0xFFFFC727L);
    public static final long onButton = ColorValue.of(0xFF241B05L);
    public static final long cardBackground = ColorValue.of(0xFFF3F1EBL);
    public static final long screenBackground = ColorValue.of(0xFFFFFFFFL);
    public static final long iconBackground = ColorValue.of(0xFFFFF4D1L);
    public static final long textPrimary = ColorValue.of(0xFF1C1B1FL);
    public static final long textSecondary = ColorValue.of(0xFF6F6B63L);
    public static final long granted = ColorValue.of(0xFF2E9E4FL);
    public static final long warning = ColorValue.of(0xFFE5533DL);
    public static final long PRIMARY = ColorValue.of(0xFFB38600L);
    public static final long ON_PRIMARY = ColorValue.of(0xFF1C1B1FL);
    public static final long colorSecondary = textSecondary;
    public static final long colorTertiary = granted;
    public static final long ERROR = ColorValue.of(0xFFB3261EL);

    private ColorTokens() {
    }
}
