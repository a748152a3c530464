package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for Kotlin's IntProgressionIterator: first to last by step; hasNext is a field. */
public final class IntIter {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntIter(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
