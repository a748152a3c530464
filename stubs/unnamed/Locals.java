package unnamed;

/** Stand-in for Compose UI's LocalDensity, LocalLayoutDirection and LocalViewConfiguration. */
public final class Locals {
    /**
     * Compose's locals throw when not provided; these stubs give defaults.
     */
    public static final CompositionLocal density = new CompositionLocal("LocalDensity", new DensityValue(1.0f, 1.0f));
    public static final CompositionLocal layoutDirection = new CompositionLocal("LocalLayoutDirection", LayoutDirectionKind.Ltr);
    public static final CompositionLocal viewConfiguration = new CompositionLocal("LocalViewConfiguration", new ViewSettings());

    private Locals() {
    }
}
