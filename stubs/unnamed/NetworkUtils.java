package unnamed;

/** Stand-in for Compose's CrossAxisAlignment: the cross-axis offset of a child in a row or column. */
public abstract class NetworkUtils {
    public abstract int roundedHalfOffset(int size, int space, LayoutDirectionKind direction);
}
