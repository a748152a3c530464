package unnamed;

import java.util.ConcurrentModificationException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for androidx.collection.SimpleArrayMap: keys and values side by side in one array
 * (key at 2i, value at 2i + 1), their hashes in another, count entries in use.
 */
public class ArrayMapBase {
    public int[] hashes;
    public Object[] array;
    public int count;

    public ArrayMapBase(int initialCapacity) {
        hashes = new int[Math.max(initialCapacity, 0)];
        array = new Object[Math.max(initialCapacity, 0) * 2];
    }

    public int indexOfKey(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        // Linear scan in insertion order, unlike the library, which keeps hashes sorted and
        // binary-searches them, so keyAt order differs there.
        for (int i = 0; i < count; i++) {
            if (hashes[i] == hash && Intrinsics.areEqual(array[i << 1], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        for (int i = 0; i < count; i++) {
            if (Intrinsics.areEqual(array[(i << 1) + 1], value)) {
                return true;
            }
        }
        return false;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? array[(index << 1) + 1] : null;
    }

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    public Object setValueAt(int index, Object value) {
        Object old = array[(index << 1) + 1];
        array[(index << 1) + 1] = value;
        return old;
    }

    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        int n = count;
        if (n >= hashes.length) {
            int size = n >= 8 ? n + (n >> 1) : n >= 4 ? 8 : 4;
            hashes = java.util.Arrays.copyOf(hashes, size);
            array = java.util.Arrays.copyOf(array, size * 2);
        }
        if (n != count) {
            throw new ConcurrentModificationException();
        }
        hashes[n] = key == null ? 0 : key.hashCode();
        array[n << 1] = key;
        array[(n << 1) + 1] = value;
        count = n + 1;
        return null;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public Object removeAt(int index) {
        Object old = array[(index << 1) + 1];
        int n = count - 1;
        System.arraycopy(hashes, index + 1, hashes, index, n - index);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (n - index) << 1);
        array[n << 1] = null;
        array[(n << 1) + 1] = null;
        count = n;
        return old;
    }

    public int size() {
        return count;
    }

    public boolean isEmpty() {
        return count == 0;
    }

    /**
     * Keeps both arrays and stale hashes, unlike the library, which resets them to empty arrays.
     */
    public void clear() {
        java.util.Arrays.fill(array, null);
        count = 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof java.util.Map) && !(other instanceof ArrayMapBase)) {
            return false;
        }
        int otherSize = other instanceof ArrayMapBase ? ((ArrayMapBase) other).size() : ((java.util.Map) other).size();
        if (otherSize != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            Object key = keyAt(i);
            Object theirs = other instanceof ArrayMapBase ? ((ArrayMapBase) other).get(key) : ((java.util.Map) other).get(key);
            boolean present = other instanceof ArrayMapBase ? ((ArrayMapBase) other).containsKey(key) : ((java.util.Map) other).containsKey(key);
            if (!present || !Intrinsics.areEqual(valueAt(i), theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < count; i++) {
            Object value = valueAt(i);
            result += hashes[i] ^ (value == null ? 0 : value.hashCode());
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("{");
        for (int i = 0; i < count; i++) {
            if (i > 0) out.append(", ");
            Object key = keyAt(i);
            Object value = valueAt(i);
            out.append(key == this ? "(this Map)" : key).append('=').append(value == this ? "(this Map)" : value);
        }
        return out.append('}').toString();
    }
}
