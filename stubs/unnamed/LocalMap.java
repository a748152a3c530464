package unnamed;

/** Stand-in for Compose's PersistentCompositionLocalMap: a Scope that can be extended. */
public final class LocalMap extends Scope {
    public static final LocalMap EMPTY = new LocalMap(null, null, null);

    LocalMap(Scope parent, CompositionLocal local, Object value) {
        super(parent, local, value);
    }

    public LocalMap with(CompositionLocal local, Object value) {
        return new LocalMap(this, local, value);
    }
}
