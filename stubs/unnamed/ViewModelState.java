package unnamed;

/** Stand-in for a text node's layout cache state: the last layout (pending) and the density config. */
public final class ViewModelState {
    public MarkerEntry pending;
    public Object config;
}
