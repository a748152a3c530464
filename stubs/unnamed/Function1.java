package unnamed;

/** Stand-in for Kotlin's Function1 under its renamed form. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
