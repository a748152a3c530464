package unnamed;

/** Stand-in for Compose UI's Owner: what a root layout node is attached to. */
public interface NodeOwner {
    void invalidate();
}
