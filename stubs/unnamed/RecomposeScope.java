package unnamed;

/**
 * Stand-in for Compose's RecomposeScope (ScopeUpdateScope). endRestartGroup returns it and the
 * composable stores its restart lambda in updateScope; invalidate() asks for a recomposition.
 */
public final class RecomposeScope {
    public Function2 updateScope;
    private final ComposerScope composer;

    public RecomposeScope(ComposerScope composer) {
        this.composer = composer;
    }

    public void invalidate() {
        composer.invalidate();
    }
}
