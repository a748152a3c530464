package unnamed;

/** Stands in for Compose's WindowInsets: the insets in px at the top and bottom. */
public interface SizeBox {
    int getTop();

    int getBottom();
}
