package unnamed;

import java.util.List;

/** Stand-in for a Compose list source: a ListSource over a plain list of items. */
public final class ListWrapper implements ListSource {
    public final List items;

    public ListWrapper(List items) {
        this.items = items;
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }
}
