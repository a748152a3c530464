package unnamed;

/** Stand-in for Compose's WindowInsetsRulers: one inset kind and the rulers of its current insets. */
public final class InsetsRuler {
    public static final Object Companion = new Object();

    public final String name;
    public final RectRulers current;

    public InsetsRuler(String name) {
        this.name = name;
        this.current = new RectRulers(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
