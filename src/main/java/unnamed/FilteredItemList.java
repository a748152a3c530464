package unnamed;

import java.util.Collection;
import java.util.List;

public final class FilteredItemList {

    public final ItemNode source;
    public final ItemSet result;

    public FilteredItemList(ItemTree tree, ItemPredicate predicate) {
        source = tree.root;
        List tmp = ItemTree.collectItems(4, tree);
        // Capacity is the full collected count. Only items passing the predicate are added, in
        // collection order.
        result = new ItemSet(tmp.size());
        var i = 0;
        var n = ((Collection) tmp).size();
        while (i < n) {
            var entry = tmp.get(i);
            i = i + 1;
            var item = (ItemTree) entry;
            if (predicate.test(item.value)) {
                result.add(item.value);
            }
        }
    }
}
