package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Each view (entries, keys, values) is built on first request and cached, so repeated calls return
 * the same instance.
 */
public final class IndexedArrayMap extends ArrayMapBase implements Map {
    public EntrySetView entrySetCache;
    public KeySetView keySetCache;
    public ValuesView valuesCache;

    public final Set entrySet() {
        EntrySetView entry_set = this.entrySetCache;
        if (entry_set != null) {
            return entry_set;
        }
        EntrySetView entry_set2 = new EntrySetView(this);
        this.entrySetCache = entry_set2;
        return entry_set2;
    }

    /**
     * This is true for an empty collection and false at the first key that is not present.
     */
    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result is true only if the entry count dropped. Absent or repeated keys leave the count
     * as it is.
     */
    public final boolean removeAllKeys(Collection collection) {
        int j = this.count;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        return j != this.count;
    }

    public final Set keySet() {
        KeySetView key_set = this.keySetCache;
        if (key_set != null) {
            return key_set;
        }
        KeySetView key_set2 = new KeySetView(this);
        this.keySetCache = key_set2;
        return key_set2;
    }

    public final void putAll(Map from) {
        // Capacity is the current count plus the incoming size. The array gets twice that because
        // keys and values are stored side by side. For example, 3 existing and 5 incoming give 8
        // hashes and 16 slots. Keys that overlap make this larger than needed.
        int capacity = from.size() + this.count;
        int countBefore = this.count;
        if (this.hashes.length < capacity) {
            this.hashes = Arrays.copyOf(this.hashes, capacity);
            this.array = Arrays.copyOf(this.array, capacity * 2);
        }
        // The count must not change during the resize, or the copy would be stale.
        if (this.count != countBefore) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public final Collection values() {
        ValuesView values = this.valuesCache;
        if (values != null) {
            return values;
        }
        ValuesView values2 = new ValuesView(this);
        this.valuesCache = values2;
        return values2;
    }

    public IndexedArrayMap(int initialCapacity) {
        super(initialCapacity);
    }
}
