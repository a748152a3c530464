package unnamed;

/** Stand-in for Material3's LocalMaterialTheme: the theme in force (a ThemeValue). */
public final class ThemeLocals {
    public static final CompositionLocal localTheme = new CompositionLocal("LocalTheme", ThemeValue.DEFAULT);

    private ThemeLocals() {
    }
}
