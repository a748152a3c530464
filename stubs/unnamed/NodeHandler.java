package unnamed;

/** Stand-in for the handler a keyed modifier node runs for its key. */
public interface NodeHandler {
    Object handle(KeyedNode node, Object event);
}
