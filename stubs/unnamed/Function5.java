package unnamed;

/** Stand-in for Kotlin's Function5 under its renamed form. */
public interface Function5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
