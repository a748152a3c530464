package unnamed;

/** Stand-in for Kotlin's Function2 under its renamed form. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
