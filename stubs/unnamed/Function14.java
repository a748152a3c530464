package unnamed;

/** Stand-in for Kotlin's Function14 under its renamed form. */
public interface Function14 extends kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
