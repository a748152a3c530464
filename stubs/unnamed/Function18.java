package unnamed;

/** Stand-in for Kotlin's Function18 under its renamed form. */
public interface Function18 extends kotlin.jvm.functions.Function18<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
