package unnamed;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableIntSet under its renamed form: an open-addressing int
 * set laid out as a scatter set. elements holds the ids; metadata holds one byte per slot (0x80
 * empty, below 0x80 a used slot's 7-bit hash), eight to a word, with a 0xFF sentinel after the
 * last slot. Capacity is 2^n - 1 slots, filled to at most 7/8.
 */
public final class IdSet {
    private static final long ALL_EMPTY = 0x8080808080808080L;
    public int[] elements;
    public long[] metadata;
    private int capacity;
    private int size;

    public IdSet() {
        init(7);
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        elements = new int[newCapacity];
        metadata = new long[(newCapacity + 15) >> 3];
        Arrays.fill(metadata, ALL_EMPTY);
        setByte(newCapacity, 0xFF);
        size = 0;
    }

    private int getByte(int index) {
        return (int) (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF;
    }

    private void setByte(int index, int value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(int id) {
        int h = id * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    private int find(int id) {
        int h = hash(id);
        int h2 = h & 0x7F;
        // Probes linearly one slot at a time; androidx probes groups of eight slots with growing
        // steps.
        for (int index = Integer.remainderUnsigned(h >>> 7, capacity); ; index = (index + 1) % capacity) {
            int meta = getByte(index);
            if (meta == 0x80) {
                return -1;
            }
            if (meta == h2 && elements[index] == id) {
                return index;
            }
        }
    }

    public boolean contains(int id) {
        return find(id) >= 0;
    }

    public boolean add(int id) {
        if (find(id) >= 0) {
            return false;
        }
        if ((size + 1) * 8 > capacity * 7) {
            int[] old = elements;
            long[] oldMetadata = metadata;
            int oldCapacity = capacity;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    add(old[i]);
                }
            }
        }
        int h = hash(id);
        int index = Integer.remainderUnsigned(h >>> 7, capacity);
        while (getByte(index) != 0x80) {
            index = (index + 1) % capacity;
        }
        elements[index] = id;
        setByte(index, h & 0x7F);
        size++;
        return true;
    }

    public int size() {
        return size;
    }

    public int[] toArray() {
        int[] out = new int[size];
        int n = 0;
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 0x80) {
                out[n++] = elements[i];
            }
        }
        return out;
    }

    public IdSet copy() {
        IdSet copy = new IdSet();
        for (int i = 0; i < capacity; i++) {
            if (getByte(i) < 0x80) {
                copy.add(elements[i]);
            }
        }
        return copy;
    }
}
