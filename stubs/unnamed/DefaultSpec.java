package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Compose's empty alignment-line map passed to MeasureScope.layout. */
public final class DefaultSpec {
    public static final Map EMPTY_ALIGNMENT_LINES = Collections.emptyMap();

    private DefaultSpec() {
    }
}
