package unnamed;

/** Stand-in for a cloneable holder of a Context. */
public interface Duplicable extends Cloneable {
    Context getContext();

    Object clone();
}
