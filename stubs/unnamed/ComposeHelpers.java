package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for small Compose calls the screens make through one name: LaunchedEffect, reading a
 * composition local from a map, equality, comparing characters.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void launchedEffect(Function2 block, ComposerScope composer, Object key) {
        composer.launchedEffect(block, key);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Function2 block, ComposerScope composer) {
        composer.launchedEffect(block, key1, key2);
    }

    public static Object readLocal(LocalMap map, CompositionLocal local) {
        return map.get(local);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int compareChars(char c, int other) {
        return Integer.compare(c, other);
    }
}
