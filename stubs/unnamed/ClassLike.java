package unnamed;

/** Stand-in for Kotlin's ClassBasedDeclarationContainer: a declaration container backed by a Java class. */
public interface ClassLike {
}
