package unnamed;

/** Stand-in for Kotlin's Function12 under its renamed form. */
public interface Function12 extends kotlin.jvm.functions.Function12<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
