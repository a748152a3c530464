package unnamed;

/** Stand-in for Kotlin's Function22 under its renamed form. */
public interface Function22 extends kotlin.jvm.functions.Function22<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
