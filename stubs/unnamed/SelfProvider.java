package unnamed;

/** Stand-in for a modifier node that provides a value to whoever asks it (here itself). */
public interface SelfProvider {
    Object getSelf(Object selfProvider);
}
