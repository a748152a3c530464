package unnamed;

import java.util.Iterator;

/** Stand-in for androidx.collection ArrayMap's live view of its entries; removing through it changes the map. */
public final class EntrySetView extends java.util.AbstractSet {
    private final IndexedArrayMap map;

    public EntrySetView(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new ArrayMapIterator(map, 0);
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
