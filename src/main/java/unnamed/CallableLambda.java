package unnamed;

/** A no-argument callback remembered by a composable (the callable form of LoginCallback). */
public interface CallableLambda extends LoginCallback {
}
