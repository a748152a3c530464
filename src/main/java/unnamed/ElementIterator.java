/*
 * Walks the slots of a HashMapStore by index and, depending on kind, returns an entry object, the
 * key or the value for each slot. Each next call runs checkModification against the count taken at
 * construction, returns the slot at index, records it in lastIndex and calls advance before
 * returning.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator extends MapIteratorBase implements Iterator, MappedMarker {
    public final byte kind;

    public ElementIterator(HashMapStore map, byte kind) {
        super(0);
        this.kind = kind;
        this.map = map;
        // -1 marks that no slot has been returned yet.
        lastIndex = -1;
        // Snapshot of the map's count that checkModification compares against, so a change to the
        // map after construction is seen on the next call.
        expectedModCount = map.modCount;
        // Called once here so index is set before the first next; each next calls it again after
        // taking a slot.
        advance();
    }

    @Override
    public final Object next() {
        Object result = null;
        // kind 0 yields entries, 1 keys, anything else values
        switch (kind) {
            case 0:
                {
                    Object entry = null;
                    checkModification();
                    int i = index;
                    HashMapStore store = (HashMapStore) map;
                    if (i < store.length) {
                        index = i + 1;
                        lastIndex = i;
                        // The entry is built from the store and slot index i rather than from a
                        // copied key and value.
                        entry = new MapEntry(store, i);
                        advance();
                    } else {
                        // An index at or past store.length means the iteration is exhausted, so
                        // this throws instead of returning.
                        Failures.throwNoSuchElement();
                    }
                    result = entry;
                    return result;
                }
            case 1:
                {
                    checkModification();
                    int i2 = index;
                    HashMapStore store2 = (HashMapStore) map;
                    if (i2 < store2.length) {
                        index = i2 + 1;
                        lastIndex = i2;
                        result = store2.keys[i2];
                        advance();
                    } else {
                        Failures.throwNoSuchElement();
                    }
                    break;
                }
            default:
                {
                    checkModification();
                    int i3 = index;
                    HashMapStore store3 = (HashMapStore) map;
                    if (i3 < store3.length) {
                        index = i3 + 1;
                        lastIndex = i3;
                        Object[] values = store3.values;
                        result = values[lastIndex];
                        advance();
                    } else {
                        Failures.throwNoSuchElement();
                    }
                    break;
                }
        }
        return result;
    }
}
