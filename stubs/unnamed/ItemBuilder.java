package unnamed;

/** Stand-in for a lazy list's content block (LazyListScope.() -> Unit) that ItemList is given. */
public interface ItemBuilder extends UnitBlock {
}
