package unnamed;

/** Stand-in for Kotlin's Function2 under the name many AppUtils lines use (a two-argument block). */
public interface Block2 extends Function2 {
}
