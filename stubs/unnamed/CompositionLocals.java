package unnamed;

/** Stand-in for AndroidCompositionLocals: LocalContext (the host sets the activity). */
public final class CompositionLocals {
    public static final CompositionLocal localContext = new CompositionLocal("LocalContext", null);

    private CompositionLocals() {
    }
}
