package unnamed;

/** Stand-in for Compose's Orientation: the axis a container scrolls along. */
public enum ScrollAxis {
    Vertical,
    Horizontal
}
