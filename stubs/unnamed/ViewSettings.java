package unnamed;

/** Stand-in for Compose's ViewConfiguration (LocalViewConfiguration's value). */
public class ViewSettings {
    public long longPressTimeoutMillis = 400L;
    public long doubleTapTimeoutMillis = 300L;
    public float touchSlop = 8.0f;
}
