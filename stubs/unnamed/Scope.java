package unnamed;

/**
 * Stand-in for the composition-local scope a composable reads (PersistentCompositionLocalMap).
 * An immutable chain of (local, value) links; LocalMap is its concrete form.
 */
public class Scope implements LocalValues {
    public static final Scope DEFAULT = new Scope(null, null, null);

    final Scope parent;
    final CompositionLocal local;
    final Object value;

    Scope(Scope parent, CompositionLocal local, Object value) {
        this.parent = parent;
        this.local = local;
        this.value = value;
    }

    @Override
    public Object get(CompositionLocal key) {
        for (Scope s = this; s != null; s = s.parent) {
            if (s.local == key) {
                return s.value;
            }
        }
        return key.defaultValue;
    }

    public boolean contains(CompositionLocal key) {
        for (Scope s = this; s != null; s = s.parent) {
            if (s.local == key) {
                return true;
            }
        }
        return false;
    }
}
