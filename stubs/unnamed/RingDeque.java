package unnamed;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's ArrayDeque under its renamed form: a growable ring buffer with cheap adds
 * and removals at both ends; size is a field, as the callers read it.
 */
public final class RingDeque extends AbstractList<Object> {
    /**
     * add, set and remove(index) come from AbstractList and throw UnsupportedOperationException,
     * unlike Kotlin's ArrayDeque, which supports them.
     */
    private Object[] items = new Object[16];
    private int head;
    public int size;

    public void addLast(Object item) {
        grow();
        items[(head + size) % items.length] = item;
        size++;
        modCount++;
    }

    public void addFirst(Object item) {
        grow();
        head = (head - 1 + items.length) % items.length;
        items[head] = item;
        size++;
        modCount++;
    }

    public Object removeFirst() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        Object item = items[head];
        items[head] = null;
        head = (head + 1) % items.length;
        size--;
        modCount++;
        return item;
    }

    public Object removeLast() {
        if (size == 0) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        int index = (head + size - 1) % items.length;
        Object item = items[index];
        items[index] = null;
        size--;
        modCount++;
        return item;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return items[(head + index) % items.length];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void clear() {
        items = new Object[16];
        head = 0;
        size = 0;
        modCount++;
    }

    private void grow() {
        if (size < items.length) {
            return;
        }
        Object[] bigger = new Object[items.length * 2];
        for (int i = 0; i < size; i++) {
            bigger[i] = items[(head + i) % items.length];
        }
        items = bigger;
        head = 0;
    }
}
