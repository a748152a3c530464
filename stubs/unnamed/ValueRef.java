package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef: a mutable cell a lambda captures. */
public final class ValueRef {
    public Object value;
}
