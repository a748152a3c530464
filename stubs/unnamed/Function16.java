package unnamed;

/** Stand-in for Kotlin's Function16 under its renamed form. */
public interface Function16 extends kotlin.jvm.functions.Function16<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
