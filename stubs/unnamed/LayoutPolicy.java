package unnamed;

/**
 * Stands in for Compose's MeasurePolicy. The stand-in host does not measure: it reads the
 * policy's kind ("box", "column", "row") and lays the node's children out as that view group.
 */
public interface LayoutPolicy {
    default String layoutKind() {
        return "box";
    }
}
