package unnamed;

/** Stand-in for okhttp3's ConscryptPlatform check: whether the Conscrypt classes can be used. */
public final class ConscryptSupport {
    public static final boolean available;

    static {
        boolean ok;
        try {
            Class.forName("org.conscrypt.Conscrypt$Version", false, ConscryptSupport.class.getClassLoader());
            ok = org.conscrypt.Conscrypt.isAvailable();
        } catch (Throwable t) {
            ok = false;
        }
        available = ok;
    }

    private ConscryptSupport() {
    }
}
