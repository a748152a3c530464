package unnamed;

/** Stand-in for Kotlin's Function8 under its renamed form. */
public interface Function8 extends kotlin.jvm.functions.Function8<Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
