package unnamed;

/**
 * Where monitoring stands (AppPreferences.monitorState, the main screen's prepareState): off,
 * getting ready (the overlay service is being started), or ready and watching offers.
 */
public enum MonitorState {
    IDLE,
    /**
     * Between asking for the overlay service and its being up; neither off nor watching yet.
     */
    PREPARING,
    READY
}
