package unnamed;

import kotlin.Unit;

/**
 * ItemList's themed content: a top bar with the source's description and a back action (the
 * latest onBack, through its updated state), then the lazy list the builder fills.
 */
public final class ItemListLambda implements Function2 {
    public final FileSourceBase source;
    public final ModifierChain modifier;
    public final ItemBuilder builder;
    public final MutableValue callbackState;

    public ItemListLambda(FileSourceBase source, ModifierChain modifier, ItemBuilder builder, MutableValue callbackState) {
        this.source = source;
        this.modifier = modifier;
        this.builder = builder;
        this.callbackState = callbackState;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        Function0 onBack = () -> {
            Object current = callbackState.getValue();
            return current instanceof Function0 ? ((Function0) current).invoke() : Unit.INSTANCE;
        };
        ScreenParts.column(modifier == null ? SizeModifiers.FILL_MAX_SIZE : modifier, 0.0F, composer, (c, f) -> {
            ComposerScope column = (ComposerScope) c;
            TopBars.topBar(source != null && source.description != null ? source.description : "", onBack, true, null, column, 0, 0);
            ComposableSingletons.lazyColumn(null, null, null, null, null, null, true, null, builder, column, 0);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
