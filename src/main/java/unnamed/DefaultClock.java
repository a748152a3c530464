package unnamed;

/** The wall clock the app reads (AppPreferences.clockSource); tests may hold another. */
public class DefaultClock {
    /**
     * This is the shared default; the class is not final, so a subclass can stand in.
     */
    public static final DefaultClock instance = new DefaultClock();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
