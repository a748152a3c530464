package unnamed;

/**
 * State of the screen-reading accessibility service on the permissions screen. PermissionsScreen
 * picks the description by ordinal, so the order is ALIVE, CHECKING, DISABLED, DEAD.
 */
public enum ServiceStatus {
    /** Enabled, with a heartbeat under 30 seconds old. */
    ALIVE,
    /** Enabled, no heartbeat yet and the check has not timed out. */
    CHECKING,
    /** Not enabled in the system settings. */
    DISABLED,
    /** Enabled, but the heartbeat is stale or never came within the check's timeout. */
    DEAD
}
