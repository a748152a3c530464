package unnamed;

/** Stand-in for Kotlin's Ref.IntRef under its renamed form: an int a lambda can change. */
public final class IntBox {
    public int value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
