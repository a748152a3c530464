package unnamed;

/** Stand-in for kotlin.coroutines.CoroutineContext under its renamed form; any Kotlin context can be viewed as one. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {

    static CoroutineContext of(kotlin.coroutines.CoroutineContext target) {
        if (target == null || target instanceof CoroutineContext) {
            return (CoroutineContext) target;
        }
        return new CoroutineContext() {
            @Override
            public <E extends Element> E get(Key<E> key) {
                return target.get(key);
            }

            @Override
            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
                return target.fold(initial, operation);
            }

            @Override
            public kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
                return target.plus(context);
            }

            @Override
            public kotlin.coroutines.CoroutineContext minusKey(Key<?> key) {
                return target.minusKey(key);
            }

            @Override
            public String toString() {
                return target.toString();
            }
        };
    }
}
