package unnamed;

/** Stand-in for the hash steps of Kotlin data classes' hashCode: add a field's hash, then multiply. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixString(int hash, String text, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }

    public static int addBoolean(int hash, int multiplier, boolean flag) {
        return mixBoolean(hash, multiplier, flag);
    }
}
