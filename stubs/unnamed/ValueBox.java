package unnamed;

/** Stand-in for a box holding one non-null value (null is stored as a marker, see wrapNullable). */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
