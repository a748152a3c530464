package unnamed;

/** Stand-in for small inlined helpers of Compose and Kotlin. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static void updateKeyHash(int hash, ComposerScope composer, Function2 setter, ComposerScope applier) {
        Updater.set(setter, composer, Integer.valueOf(hash));
        Updater.applyHash(applier);
    }

    public static String concatRange(int a, int b, String prefix, String middle, String suffix) {
        return prefix + a + middle + b + suffix;
    }
}
