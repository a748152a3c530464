package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for androidx.collection's MutableIntObjectMap: values by int key. */
public final class IntObjectMap {
    private final Map<Integer, Object> map;

    public IntObjectMap(int initialCapacity) {
        this.map = new HashMap<>(Math.max(initialCapacity, 1) * 2);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }

    public Object get(int key) {
        return map.get(key);
    }
}
