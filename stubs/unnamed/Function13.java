package unnamed;

/** Stand-in for Kotlin's Function13 under its renamed form. */
public interface Function13 extends kotlin.jvm.functions.Function13<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
