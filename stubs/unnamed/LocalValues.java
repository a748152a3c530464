package unnamed;

/** Stand-in for Compose's CompositionLocalMap (the interface a node's setter receives). */
public interface LocalValues {
    Object get(CompositionLocal local);
}
