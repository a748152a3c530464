package unnamed;

/** Stand-in for the owner node an item tree is built from (a layout/semantics owner). */
public class ItemNode {
}
