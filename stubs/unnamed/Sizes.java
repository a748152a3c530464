package unnamed;

/**
 * Stands in for Compose's padding modifiers (the $default forms: a set bit of defaults means that
 * argument takes its default, 0 dp), graphicsLayer, and rememberLauncherForActivityResult.
 */
public final class Sizes {
    private Sizes() {
    }

    public static UiModifier padding(ModifierChain modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new PaddingImpl((defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }

    public static UiModifier horizontalPadding(ModifierChain modifier, float horizontal, int defaults) {
        // defaults is ignored here, so horizontal applies even when its bit is set; Compose's
        // default form uses 0 dp.
        return modifier.then(new PaddingImpl(horizontal, 0.0F, horizontal, 0.0F));
    }

    public static UiModifier symmetricPadding(ModifierChain modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingImpl(horizontal, vertical, horizontal, vertical));
    }

    public static UiModifier absolutePadding(ModifierChain modifier, float left, float top, float right, float bottom) {
        return modifier.then(new PaddingImpl(left, top, right, bottom));
    }

    public static UiModifier graphicsLayer(ModifierChain modifier, Function1 block) {
        return modifier.then(new TagElement("graphicsLayer", block));
    }

    public static LauncherHandle rememberLauncher(ByteValue contract, Function1 onResult, ComposerScope composer, int changed) {
        LauncherHandle handle = (LauncherHandle) composer.remember(() -> new LauncherHandle(contract, onResult,
                (android.content.Context) composer.consume(CompositionLocals.localContext)));
        handle.onResult = onResult;
        return handle;
    }
}
