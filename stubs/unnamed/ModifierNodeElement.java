package unnamed;

/**
 * Stand-in for Compose UI's ModifierNodeElement: a modifier element that creates its Node once
 * and updates it when an equal-typed element replaces it.
 */
public abstract class ModifierNodeElement extends ModifierChain {
    public abstract Node create();

    public abstract void update(Node node);
}
