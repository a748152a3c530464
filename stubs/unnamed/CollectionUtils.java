package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's collection helpers (CollectionsKt) under their renamed form. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static boolean contains(Iterable iterable, Object element) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).contains(element);
        }
        for (Object item : iterable) {
            if (Intrinsics.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static List takeLast(int n, List list) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        int size = list.size();
        return new ArrayList(list.subList(Math.max(0, size - n), size));
    }

    public static List toList(Iterable iterable) {
        // This is always a new ArrayList, while Kotlin's toList gives read-only lists for zero or
        // one element.
        ArrayList result = new ArrayList();
        for (Object item : iterable) {
            result.add(item);
        }
        return result;
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0 || prefix == null) prefix = "";
        if ((mask & 4) != 0 || postfix == null) postfix = "";
        if ((mask & 32) != 0) transform = null;
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Object item : iterable) {
            if (++count > 1) out.append(separator);
            Object text = transform != null ? transform.invoke(item) : item;
            out.append(text instanceof CharSequence ? (CharSequence) text : String.valueOf(text));
        }
        return out.append(postfix).toString();
    }
}
