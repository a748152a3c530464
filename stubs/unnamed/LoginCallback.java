package unnamed;

/** Stand-in for Kotlin's Function0 under its renamed form: a callback with no argument. */
public interface LoginCallback extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
