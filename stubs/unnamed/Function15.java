package unnamed;

/** Stand-in for Kotlin's Function15 under its renamed form. */
public interface Function15 extends kotlin.jvm.functions.Function15<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
}
