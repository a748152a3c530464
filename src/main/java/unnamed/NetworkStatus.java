package unnamed;

/** Whether the device has internet (AppPreferences.connectionState). */
public enum NetworkStatus {
    /**
     * Only two values, so anything not ONLINE counts as OFFLINE.
     */
    ONLINE,
    OFFLINE
}
