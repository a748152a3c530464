package unnamed;

/** Stand-in for Compose's Shape: the outline of a box; the base of the app's shapes. */
public abstract class AbstractShape {
}
