package unnamed;

/**
 * Adds no members to Function18; it serves only as a type.
 */
public interface ContentSource extends Function18 {
}
