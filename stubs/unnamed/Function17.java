package unnamed;

/** Stand-in for Kotlin's Function17 under its renamed form. */
public interface Function17 extends kotlin.jvm.functions.Function17<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
