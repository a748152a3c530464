package unnamed;

/** Stand-in for kotlin.Function, the marker interface of all Kotlin function types. */
public interface Function extends kotlin.Function<Object> {
}
