package unnamed;

/** Stand-in for Compose's CompositionLocal: a key with a default, read by composer.consume. */
public final class CompositionLocal {
    public final String name;
    public final Object defaultValue;

    public CompositionLocal(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "Local(" + name + ")";
    }
}
