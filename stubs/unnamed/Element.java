package unnamed;

/** Stand-in for Compose UI's Modifier.Element as a marker supertype; see ModifierElement. */
public interface Element extends ModifierElement {
}
