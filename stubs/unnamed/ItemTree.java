package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a node of an item tree (as Compose's SemanticsNode): a value, its children and the owner node of the whole tree. */
public final class ItemTree {
    public final ItemNode root;
    public final Object value;
    public final ArrayList children = new ArrayList();

    public ItemTree(ItemNode root, Object value) {
        this.root = root;
        this.value = value;
    }

    public ItemTree addChild(Object childValue) {
        ItemTree child = new ItemTree(root, childValue);
        children.add(child);
        return child;
    }

    public static List collectItems(int mask, ItemTree tree) {
        ArrayList out = new ArrayList();
        collect(tree, (mask & 4) != 0, out);
        return out;
    }

    private static void collect(ItemTree tree, boolean deep, List out) {
        for (Object child : tree.children) {
            out.add(child);
            if (deep) {
                collect((ItemTree) child, true, out);
            }
        }
    }
}
