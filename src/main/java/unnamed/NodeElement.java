package unnamed;

final class NodeElement extends ModifierNodeElement {
    public final ElementKey key;
    public final NodeHandler factory;
    public final Object tag;

    public NodeElement(ElementKey key, NodeHandler factory, Object tag) {
        this.key = key;
        this.factory = factory;
        this.tag = tag;
    }

    @Override
    public final Node create() {
        KeyedNode node = new KeyedNode();
        node.key = key;
        node.handler = factory;
        return node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class cls = o.getClass();
                if (NodeElement.class == cls) {
                    NodeElement other = (NodeElement) o;
                    if (key == other.key && this.tag.equals(other.tag)) return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final void update(Node node) {
        KeyedNode target = (KeyedNode) node;
        target.key = key;
        target.handler = factory;
    }

    @Override
    public final int hashCode() {
        int result = HashUtils.addBoolean(key.hashCode() * 31, 31, false);
        return tag.hashCode() + result;
    }
}
