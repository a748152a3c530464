package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Stand-in for Kotlin's MapBuilder (the store behind mutableMapOf/buildMap): keys and values in
 * slots appended in insertion order; a removed slot is marked absent and skipped by iteration;
 * every structural change bumps modCount.
 */
public final class HashMapStore extends AbstractMap implements MappedMarker {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int[] presence = new int[8];
    public int length;
    public int modCount;
    private final HashMap<Object, Integer> slots = new HashMap<>();

    @Override
    public Object get(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? null : values[slot];
    }

    @Override
    public boolean containsKey(Object key) {
        return slots.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Integer slot = slots.get(key);
        if (slot != null) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        // Never compacts removed slots; MapBuilder reclaims them before growing.
        if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            values = Arrays.copyOf(values, length * 2);
            presence = Arrays.copyOf(presence, length * 2);
        }
        keys[length] = key;
        values[length] = value;
        presence[length] = 1;
        slots.put(key, length++);
        modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? null : removeAt(slot);
    }

    public Object removeAt(int slot) {
        Object old = values[slot];
        slots.remove(keys[slot]);
        keys[slot] = null;
        values[slot] = null;
        presence[slot] = -1;
        modCount++;
        return old;
    }

    @Override
    public int size() {
        return slots.size();
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ElementIterator(HashMapStore.this, (byte) 0);
            }

            @Override
            public int size() {
                return HashMapStore.this.size();
            }
        };
    }
}
