package unnamed;

/** Stand-in for Kotlin's Function9 under its renamed form. */
public interface Function9 extends kotlin.jvm.functions.Function9<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
