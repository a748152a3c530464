package unnamed;

/** Stand-in for Kotlin's Function19 under its renamed form. */
public interface Function19 extends kotlin.jvm.functions.Function19<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
