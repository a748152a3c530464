package unnamed;

/** One choice of the problem report sheet: the key sent in "categories" and its label. */
public final class ReasonItem {
    public final String key;
    public final String label;

    public ReasonItem(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        // key and label must not be null: equals and hashCode both dereference them.
        return other instanceof ReasonItem && key.equals(((ReasonItem) other).key)
                && label.equals(((ReasonItem) other).label);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "ReasonItem(key=" + key + ", label=" + label + ")";
    }
}
