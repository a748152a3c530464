package unnamed;

/** Stand-in for Kotlin's Function0 under its renamed form. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
    @Override
    Object invoke();
}
