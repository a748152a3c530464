package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose's SnapshotStateList (mutableStateListOf(), empty at first): a list whose
 * changes ask the live compositions to recompose, as a state write does.
 */
public final class ZeroHolder extends ArrayList<Object> {
    @Override
    public boolean add(Object element) {
        boolean added = super.add(element);
        ComposerScope.invalidateAll();
        return added;
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = super.remove(element);
        if (removed) {
            ComposerScope.invalidateAll();
        }
        return removed;
    }
}
