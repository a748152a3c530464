package unnamed;

/** Stand-in for Kotlin's Function21 under its renamed form. */
public interface Function21 extends kotlin.jvm.functions.Function21<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
