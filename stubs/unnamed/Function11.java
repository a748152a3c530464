package unnamed;

/** Stand-in for Kotlin's Function11 under its renamed form. */
public interface Function11 extends kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
