package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the iterator of Kotlin's GeneratorSequence under its renamed form; see MatchSequence. */
public final class MatchIterator implements Iterator<Object> {
    private final MatchSequence sequence;
    private Object nextItem;
    private int state = -2;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? sequence.seed.invoke() : sequence.next.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = -1;
        return nextItem;
    }
}
