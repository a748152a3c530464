package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for androidx.collection's IndexBasedArrayIterator over an ArrayMapBase: kind 0 entries, 1 keys, 2 values. */
final class ArrayMapIterator implements Iterator {
    private final ArrayMapBase map;
    private final int kind;
    private int index;
    private boolean canRemove;

    ArrayMapIterator(ArrayMapBase map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = index++;
        canRemove = true;
        if (kind == 1) {
            return map.keyAt(i);
        }
        if (kind == 2) {
            return map.valueAt(i);
        }
        return new java.util.AbstractMap.SimpleEntry(map.keyAt(i), map.valueAt(i)) {
            @Override
            public Object setValue(Object value) {
                super.setValue(value);
                return map.setValueAt(i, value);
            }
        };
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        map.removeAt(--index);
        canRemove = false;
    }
}
