package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineScope under its renamed form. */
public interface CoroutineScope2 extends kotlinx.coroutines.CoroutineScope {
}
