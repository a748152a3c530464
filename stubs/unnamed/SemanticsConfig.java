package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's SemanticsConfiguration: semantics values by key. */
public final class SemanticsConfig {
    private final Map<SemanticsKey, Object> values = new LinkedHashMap<>();

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }

    public Object getOrNull(SemanticsKey key) {
        return values.get(key);
    }

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
    }
}
