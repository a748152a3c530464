package unnamed;

/**
 * Adds no members to ContentBase; it serves only as a type.
 */
public interface ContentSource extends ContentBase {
}
