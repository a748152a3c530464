package unnamed;

/** Stand-in for Compose's Updater under another name. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, ComposerScope composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void syncKeyHash(ComposerScope composer) {
        Updater.applyHash(composer);
    }
}
