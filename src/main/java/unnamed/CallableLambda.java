package unnamed;

/** A no-argument callback remembered by a composable (the callable form of Function0). */
public interface CallableLambda extends Function0 {
}
