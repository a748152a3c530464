package unnamed;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its group key. Invoking
 * it opens a restart group of that key (so its remembered values stay its own) and runs the
 * wrapped lambda: a Function2 (composer, flags) or a Transformer3 (scope, composer, flags).
 */
public final class ComposerCallback implements ComposableContent, Function2, Transformer3 {
    public final int key;
    public final boolean tracked;
    public Object lambda;

    public ComposerCallback(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.tracked = tracked;
        this.lambda = lambda;
    }

    public void update(Object lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ComposerScope c = (ComposerScope) composer;
        c.startRestartGroup(key);
        Object result = lambda instanceof Function2 ? ((Function2) lambda).invoke(c, flags)
                : ((Transformer3) lambda).transform(null, c, flags);
        // No restart lambda is registered on the returned scope, unlike Compose, so recomposition
        // always starts from the root.
        c.endRestartGroup();
        return result;
    }

    @Override
    public Object transform(Object scope, Object composer, Object flags) {
        ComposerScope c = (ComposerScope) composer;
        c.startRestartGroup(key);
        Object result = lambda instanceof Transformer3 ? ((Transformer3) lambda).transform(scope, c, flags)
                : ((Function2) lambda).invoke(c, flags);
        c.endRestartGroup();
        return result;
    }

    public Object invoke(Object scope, Object composer, Object flags) {
        return transform(scope, composer, flags);
    }
}
