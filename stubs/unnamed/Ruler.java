package unnamed;

/** Stand-in for Compose's Ruler: a named line in a layout whose position (px) a layout provides. */
public final class Ruler {
    public final String name;

    public Ruler(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
