package unnamed;

/** Stand-in for Compose's IntrinsicMeasurable: intrinsic sizes for a given size on the other axis. */
public interface MeasureTarget {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
