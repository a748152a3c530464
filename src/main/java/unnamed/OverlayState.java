package unnamed;

/**
 * What the overlay bubble shows (OverlayService.status): the label on the bubble and its colour.
 */
public enum OverlayState {
    /** Waiting for an offer. */
    IDLE("₽", 0xFF546E7A),
    /** The panel shows a price. */
    SHOWING("₽", 0xFF2E7D32),
    /** The price could not be worked out. */
    FAILED("!", 0xFFC62828),
    /** No internet. */
    NO_NET("⚠", 0xFFEF6C00),
    /** The accessibility service that reads offers is not running; a tap opens the permissions. */
    NO_SERVICE("⚙", 0xFF757575);

    /**
     * IDLE and SHOWING share this label and differ only by colour.
     */
    public final String label;
    /**
     * ARGB with a full-alpha top byte (0xFF), ready for view colours.
     */
    public final int color;

    OverlayState(String label, int color) {
        this.label = label;
        this.color = color;
    }
}
