package unnamed;

/** Stand-in for the abstract state type a state holder is exposed as. */
public abstract class AbstractState {
}
