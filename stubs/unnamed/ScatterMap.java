package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for androidx.collection's MutableScatterMap: set/get/remove by key. */
public final class ScatterMap {
    /**
     * Iteration and toString follow insertion order here; MutableScatterMap's order is not
     * specified.
     */
    private final Map<Object, Object> map = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        map.put(key, value);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public String toString() {
        return map.toString();
    }
}
