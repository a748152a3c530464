package unnamed;

/** Stand-in for the node constructor lambda Compose passes to createNode. */
public interface NodeFactory {
    Object create();
}
