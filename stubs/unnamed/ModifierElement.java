package unnamed;

/** Stands in for Compose UI's Modifier.Element: one element of a modifier chain. */
public interface ModifierElement {
}
