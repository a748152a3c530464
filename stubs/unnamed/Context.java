package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the immutable keyed context a ContextBase wraps (not android.content.Context):
 * with() returns a new context with one more value.
 */
public final class Context {
    public static final Context EMPTY = new Context(Collections.emptyMap());

    private final Map<Object, Object> values;

    private Context(Map<Object, Object> values) {
        this.values = values;
    }

    public Context with(Object key, Object value) {
        Map<Object, Object> copy = new HashMap<>(values);
        copy.put(key, value);
        return new Context(Collections.unmodifiableMap(copy));
    }

    public Object get(Object key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return "Context" + values;
    }
}
