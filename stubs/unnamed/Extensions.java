package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's listOf / mutableListOf (CollectionsKt) under their renamed form. */
public final class Extensions {
    private Extensions() {
    }

    public static List listOf(Object[] elements) {
        return elements.length == 0 ? java.util.Collections.emptyList() : Arrays.asList(elements);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }

    public static IntRangeValue indices(java.util.Collection collection) {
        return new IntRangeValue(0, collection.size() - 1, 1);
    }
}
