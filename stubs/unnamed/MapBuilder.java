package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Kotlin's MapsKt.toMap over a list of pairs (FetchResult), keeping the first-seen key order. */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map toMap(Iterable pairs) {
        LinkedHashMap result = new LinkedHashMap();
        for (Object item : pairs) {
            FetchResult pair = (FetchResult) item;
            result.put(pair.first, pair.second);
        }
        // Kotlin gives a read-only singleton map for one pair; this stays a LinkedHashMap.
        return result.isEmpty() ? Collections.emptyMap() : result;
    }
}
