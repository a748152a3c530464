package unnamed;

/** Stand-in for the key object a keyed modifier element is matched by (compared by identity). */
public final class ElementKey {
    public final String name;

    public ElementKey(String name) {
        this.name = name;
    }
}
