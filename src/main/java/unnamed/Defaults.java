package unnamed;

public abstract class Defaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        // Constructed only for its side effects during class initialization.
        new DefaultState(0);
    }
}
