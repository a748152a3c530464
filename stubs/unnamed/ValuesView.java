package unnamed;

import java.util.Iterator;

/** Stand-in for androidx.collection ArrayMap's live view of its values; removing through it changes the map. */
public final class ValuesView extends java.util.AbstractCollection {
    private final IndexedArrayMap map;

    public ValuesView(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapIterator(map, 2);
    }

    @Override
    public int size() {
        return map.count;
    }

    @Override
    public void clear() {
        map.clear();
    }
}
