package unnamed;

/** State of the "disable auto-renewal" request of the subscription screen. */
public enum PurchaseState {
    /**
     * Nothing sent yet; DONE and FAILED keep the last request's outcome.
     */
    IDLE,
    /** The request is on its way: the action shows a spinner. */
    SENDING,
    DONE,
    FAILED
}
