package unnamed;

/**
 * State kept across the app's screens that a change of the device's time or time zone resets
 * (TimeResetReceiver): when the location was last handled, and whether the reports were loaded.
 */
public final class SharedPreferencesHelper {
    /** Wall-clock time (ms) of the last reset or handled location; 0 before any. */
    public static final FlowState<Long> locationHandled = Defaults.stateOf(0L);
    /** Whether the data shown on the screens has been loaded for the current time. */
    public static volatile boolean reportsLoaded;

    /**
     * Holder only; reportsLoaded is volatile so a write made on one thread is seen by readers on
     * others.
     */
    private SharedPreferencesHelper() {
    }
}
