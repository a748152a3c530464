package unnamed;

/** Stand-in for a Kotlin (T) -> Boolean lambda under its renamed form. */
public interface ItemPredicate {
    boolean test(Object value);
}
