package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a Kotlin List as the shape-morph code reads it: get(i) and count(). */
public class IndexedList extends ArrayList {
    public IndexedList() {
    }

    public IndexedList(Collection items) {
        super(items);
    }

    public int count() {
        return size();
    }
}
