/*
 * Holds a singleton plus a shared easing value set to Scope.DEFAULT.
 */
package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
    public static final Scope easing = Scope.DEFAULT;
}
