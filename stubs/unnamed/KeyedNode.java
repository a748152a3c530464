package unnamed;

/** Stand-in for a keyed modifier node: holds its key and handler, and hands events to the handler. */
public final class KeyedNode extends Node {
    public ElementKey key;
    public NodeHandler handler;

    public Object dispatch(Object event) {
        return handler == null ? null : handler.handle(this, event);
    }
}
