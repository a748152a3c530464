package unnamed;

/** Stand-in for androidx.lifecycle's LifecycleOwner as a back callback's owner. */
public interface LifecycleOwnerHandle {
}
