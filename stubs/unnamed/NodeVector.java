package unnamed;

/** Stand-in for Compose's MutableVector of modifier nodes: a growable stack. */
public final class NodeVector {
    public ModifierNode[] content;
    public int size;

    public NodeVector(ModifierNode[] content) {
        this.content = content;
    }

    public void add(ModifierNode node) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = node;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public ModifierNode removeLast() {
        ModifierNode node = content[--size];
        content[size] = null;
        return node;
    }
}
