package unnamed;

/** Stands in for Compose's SemanticsPropertyKey. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
