package unnamed;

/** Stand-in for Kotlin's Function20 under its renamed form. */
public interface Function20 extends kotlin.jvm.functions.Function20<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
