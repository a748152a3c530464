package unnamed;

/** Stand-in for kotlin.coroutines.Continuation under its renamed form; any Kotlin continuation can be wrapped. */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    static Continuation of(kotlin.coroutines.Continuation<?> delegate) {
        if (delegate == null || delegate instanceof Continuation) {
            return (Continuation) delegate;
        }
        @SuppressWarnings("unchecked")
        kotlin.coroutines.Continuation<Object> target = (kotlin.coroutines.Continuation<Object>) delegate;
        return new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
