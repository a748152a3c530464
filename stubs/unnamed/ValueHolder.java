package unnamed;

/**
 * Stand-in for a Kotlin lazy value under its renamed form: value is made once, by kind, when the
 * holder is made. ValueHolder.adaptation holds the Bradford cone-response matrix (column-major).
 */
public final class ValueHolder {
    public static final ValueHolder adaptation = new ValueHolder(new float[]{
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});

    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public ValueHolder(byte kind) {
        // The value is made at construction here; Kotlin's lazy defers making it to the first
        // read.
        this.value = create(kind);
    }

    private static Object create(byte kind) {
        switch (kind) {
            case 12:
                return new RingDeque();
            default:
                throw new IllegalArgumentException("no lazy value of kind " + kind);
        }
    }
}
