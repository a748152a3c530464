package unnamed;

/** Stand-in for a registry's change callback: told of each change value. */
public interface Callback {
    void onChange(Object value);
}
