package unnamed;

/** Stand-in for Compose's ComposableLambdaKt.composableLambda (rememberComposableLambda). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposerCallback composableLambda(int key, Object lambda, ComposerScope composer) {
        Object v = composer.rememberedValue();
        if (v instanceof ComposerCallback && ((ComposerCallback) v).key == key) {
            ((ComposerCallback) v).update(lambda);
            return (ComposerCallback) v;
        }
        ComposerCallback callback = new ComposerCallback(key, true, lambda);
        composer.updateRememberedValue(callback);
        return callback;
    }
}
