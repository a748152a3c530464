package unnamed;

/** Stand-in for androidx LifecycleOwner as an interop view receives it. */
public interface LifecycleHolder {
}
