package unnamed;

/** Stand-in for Compose UI's CompositionLocals under another name (LocalDensity). */
public final class UiLocals {
    public static final CompositionLocal localDensity = Locals.density;

    private UiLocals() {
    }
}
