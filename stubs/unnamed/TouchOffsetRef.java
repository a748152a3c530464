package unnamed;

/** Stand-in for Kotlin's Ref.FloatRef under its renamed form: a float a lambda can change. */
public final class TouchOffsetRef {
    public float value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
