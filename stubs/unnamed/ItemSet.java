package unnamed;

/** Stand-in for a Compose mutable scatter set: an insertion-ordered set sized at creation. */
public final class ItemSet extends java.util.LinkedHashSet {
    public ItemSet(int capacity) {
        super(Math.max(capacity, 1));
    }
}
