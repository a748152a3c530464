package unnamed;

/** Stands in for WindowInsetsHolder.current(): the insets holder of the composition's window (context). */
public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static InsetsHolder current(ComposerScope composer) {
        Object key = composer.consume(CompositionLocals.localContext);
        if (key == null) {
            key = InsetsAccess.class;
        }
        synchronized (InsetsHolder.cache) {
            InsetsHolder holder = InsetsHolder.cache.get(key);
            if (holder == null) {
                holder = new InsetsHolder();
                InsetsHolder.cache.put(key, holder);
            }
            return holder;
        }
    }
}
