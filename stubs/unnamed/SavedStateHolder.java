package unnamed;

/** Stand-in for androidx SavedStateRegistryOwner as an interop view receives it. */
public interface SavedStateHolder {
}
