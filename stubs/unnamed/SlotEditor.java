package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Compose runtime's SlotWriter, reduced to its group stack. */
public final class SlotEditor {
    private final ArrayDeque<Object> open = new ArrayDeque<>();
    public final List<Object> closed = new ArrayList<>();

    public void begin(Object groupKey) {
        open.push(groupKey);
    }

    public void finish() {
        if (open.isEmpty()) {
            throw new IllegalStateException("no group to end");
        }
        closed.add(open.pop());
    }
}
