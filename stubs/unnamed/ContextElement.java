package unnamed;

/**
 * Stand-in for kotlin's CoroutineContext.Element as the context's toString joins its elements
 * (ComposeSwitchLambda case 8): each element shows through its own toString.
 */
public interface ContextElement extends kotlin.coroutines.CoroutineContext.Element {
}
