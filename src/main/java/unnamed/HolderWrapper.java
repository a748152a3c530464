/*
 * An AbstractState that keeps a reference to the StateHolder it wraps.
 */
package unnamed;

public final class HolderWrapper extends AbstractState {
    public final StateHolder wrapped;

    public HolderWrapper(StateHolder wrapped) {
        this.wrapped = wrapped;
    }
}
