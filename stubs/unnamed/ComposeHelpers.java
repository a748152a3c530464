package unnamed;

/**
 * Stand-in for small Compose calls the screens make through one name: LaunchedEffect, reading a
 * composition local from a map, equality, packing a size.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** LaunchedEffect(key) { block }: runs block, restarting it when key changes. */
    public static void launchedEffect(Function2 block, ComposerScope composer, Object key) {
        composer.launchedEffect(block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, ComposerScope composer) {
        composer.launchedEffect(block, key1, key2);
    }

    /** The value of local in map (its default when the map doesn't provide it). */
    public static Object readLocal(LocalMap map, CompositionLocal local) {
        return map.get(local);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Size(width, height): the float bits of width in the high 32 bits, height in the low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Kotlin's Intrinsics.compare(char, int): negative, zero or positive. */
    public static int compareChars(char c, int other) {
        return Integer.compare(c, other);
    }
}
