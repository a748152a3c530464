package unnamed;

/** Stands in for Compose's PaddingValues: the four paddings in dp (layoutDirection is ignored: left to right). */
public interface PaddingValues {
    float calculateStartPadding(Object layoutDirection);

    float calculateTopPadding();

    float calculateEndPadding(Object layoutDirection);

    float calculateBottomPadding();
}
