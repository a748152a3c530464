package unnamed;

/** Stand-in for Compose's State: a value a composition reads. */
public interface ObservableValue {
    Object getValue();
}
