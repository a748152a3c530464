package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the ruler positions a layout provides (Compose's RulerScope): px by ruler. */
public final class RulerValues {
    public final Map<Ruler, Integer> values = new LinkedHashMap<>();

    public void set(Ruler ruler, int value) {
        values.put(ruler, value);
    }
}
