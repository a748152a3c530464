package unnamed;

/** Stand-in for a composable lambda: invoke(composer, changedFlags). */
public interface ComposableContent extends Function2 {
}
