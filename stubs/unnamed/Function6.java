package unnamed;

/** Stand-in for Kotlin's Function6 under its renamed form. */
public interface Function6 extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
}
