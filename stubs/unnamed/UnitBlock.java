package unnamed;

/** Stand-in for Kotlin's Function1 under the name many AppUtils lines use (a one-argument block). */
public interface UnitBlock extends Function1 {
}
