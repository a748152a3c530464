package unnamed;

/** Stands in for Compose UI's ComposedModifier.materialize and a few small runtime helpers. */
public final class ComposeModifiers {
    public static final Object floatConverter = new Object() {
        @Override
        public String toString() {
            return "Float.VectorConverter";
        }
    };
    public static final Object nullMarker = new Object() {
        @Override
        public String toString() {
            return "null";
        }
    };

    private ComposeModifiers() {
    }

    public static UiModifier materialize(ComposerScope composer, ModifierChain modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        // Compose returns a modifier without composed elements unchanged. This stub wraps every
        // modifier that is not already a UiModifier.
        return new UiModifier(ModifierCompanion.INSTANCE, modifier == null ? ModifierCompanion.INSTANCE : modifier);
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
