package unnamed;

/** Stand-in for Kotlin's Function10 under its renamed form. */
public interface Function10 extends kotlin.jvm.functions.Function10<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
