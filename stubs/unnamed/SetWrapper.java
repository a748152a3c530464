package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for a read-only view of a set (Compose's ScatterSet wrapper). */
public final class SetWrapper extends AbstractSet {
    private final Set delegate;

    public SetWrapper(Set delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator iterator() {
        Iterator it = delegate.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                return it.next();
            }
        };
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }
}
