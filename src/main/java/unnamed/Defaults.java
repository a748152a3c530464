package unnamed;

public abstract class Defaults {
    public static final int ZERO;
    /** Packed size spec with no constraint: min 0 and max Integer.MAX_VALUE on both axes (see PackedInt). */
    public static final long UNSPECIFIED = PackedInt.UNBOUNDED;
    /** CIE xy of the D50 illuminant, the reference white of colour adaptation. */
    public static final WhitePoint whitePointD50 = new WhitePoint(0.34567f, 0.3585f);

    public static <T> FlowState<T> stateOf(T initial) { return new FlowState<>(initial); }

    static {
        ZERO = 0;
        // Constructed only for its side effects during class initialization.
        new DefaultState(0);
    }
}
