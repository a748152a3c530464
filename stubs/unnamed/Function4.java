package unnamed;

/** Stand-in for Kotlin's Function4 under its renamed form. */
public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
