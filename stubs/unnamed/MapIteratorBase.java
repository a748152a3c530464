package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in for Kotlin's MapBuilder.Itr: walks the store's slots, skipping removed ones, failing fast on changes. */
public abstract class MapIteratorBase {
    public HashMapStore map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    protected MapIteratorBase(int index) {
        this.index = index;
    }

    public final boolean hasNext() {
        return index < map.length;
    }

    public final void advance() {
        while (index < map.length && map.presence[index] < 0) {
            index++;
        }
    }

    public final void checkModification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public final void remove() {
        checkModification();
        if (lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        // Kotlin's Itr also checks the map is mutable here.
        map.removeAt(lastIndex);
        lastIndex = -1;
        expectedModCount = map.modCount;
    }
}
