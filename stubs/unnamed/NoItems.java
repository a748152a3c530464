package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Stand-in for Kotlin's EmptyList under its renamed form: the one shared empty list. */
public final class NoItems extends AbstractList<Object> implements RandomAccess, Serializable {
    /**
     * Without readResolve, deserializing yields another instance.
     */
    public static final NoItems instance = new NoItems();

    private NoItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
