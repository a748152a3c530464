package unnamed;

/** Stand-in for the key a recorded set of values is stored under (compared by identity). */
public final class ChangeKey {
    public final String name;

    public ChangeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ChangeKey(" + name + ")";
    }
}
