package unnamed;

/** Stand-in for Kotlin's Function7 under its renamed form. */
public interface Function7 extends kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object, Object, Object> {
}
