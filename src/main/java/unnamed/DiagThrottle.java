package unnamed;

/**
 * The last "markers not found" screen dump of the accessibility service: the same screen text is
 * not dumped twice, and dumps are written at most once every five minutes.
 */
public final class DiagThrottle {
    /**
     * These are null and 0 until the first dump is written.
     */
    public String lastText;
    public long lastTime;
}
