/*
 * Keeps the tree's root and builds a set of the item values that pass the predicate, scanning the
 * items gathered by ItemTree.collectItems.
 */
package unnamed;

import java.util.List;

public final class FilteredItemList {

    public final ItemNode source;
    public final ItemSet result;

    public FilteredItemList(ItemTree tree, ItemPredicate predicate) {
        source = tree.root;
        List items = ItemTree.collectItems(4, tree);
        result = new ItemSet(items.size());
        var i = 0;
        var n = items.size();
        while (i < n) {
            var entry = items.get(i);
            i = i + 1;
            // Each collected entry is cast to ItemTree, and its value, not the node, is tested and
            // stored.
            var item = (ItemTree) entry;
            if (predicate.test(item.value)) {
                result.add(item.value);
            }
        }
    }
}
