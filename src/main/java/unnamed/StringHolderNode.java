/*
 * Node with a mutable label; getSelf ignores its argument and returns this node.
 */
package unnamed;

public final class StringHolderNode
        extends Node
        implements SelfProvider {

    public String label;

    @Override
    public final Object getSelf(Object selfProvider) {
        return this;
    }
}
