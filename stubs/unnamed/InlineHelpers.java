package unnamed;

/** Stand-in for small inlined helpers of Compose and Kotlin. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** The inlined "set the composite key hash" step of a layout: Updater.set(setter, hash). */
    public static void updateKeyHash(int hash, ComposerScope composer, Function2 setter, ComposerScope applier) {
        Updater.set(setter, composer, Integer.valueOf(hash));
        Updater.applyHash(applier);
    }

    /** prefix + a + middle + b + suffix, as Kotlin's string templates build it. */
    public static String concatRange(int a, int b, String prefix, String middle, String suffix) {
        return prefix + a + middle + b + suffix;
    }
}
