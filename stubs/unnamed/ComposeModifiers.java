package unnamed;

/** Stands in for Compose UI's ComposedModifier.materialize and a few small runtime helpers. */
public final class ComposeModifiers {
    /** Float.VectorConverter: a Float is its own animation value here. */
    public static final Object floatConverter = new Object() {
        @Override
        public String toString() {
            return "Float.VectorConverter";
        }
    };
    /** Stands for null inside a box that never holds null. */
    public static final Object nullMarker = new Object() {
        @Override
        public String toString() {
            return "null";
        }
    };

    private ComposeModifiers() {
    }

    /** The modifier as it is set on a node (composed elements need no extra step here). */
    public static UiModifier materialize(ComposerScope composer, ModifierChain modifier) {
        if (modifier instanceof UiModifier) {
            return (UiModifier) modifier;
        }
        return new UiModifier(ModifierCompanion.INSTANCE, modifier == null ? ModifierCompanion.INSTANCE : modifier);
    }

    /** Preconditions.checkNotNull. */
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
