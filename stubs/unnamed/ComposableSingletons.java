package unnamed;

/**
 * Stand-in for the compiler's ComposableSingletons (lambdas without captures) of the support
 * tab, plus three small calls the app makes through this name: Color(argb), a motion spec of the
 * theme, and LazyColumn.
 */
public final class ComposableSingletons {
    public static final ComposerCallback headerChipContent = new ComposerCallback(-1417398862, false, new TextContent("Аккаунт"));
    public static final ComposerCallback dialogChipContent = new ComposerCallback(1519416579, false, new TextContent("Отвязать устройство"));
    public static final ComposerCallback feedbackChipContent = new ComposerCallback(-1104327616, false, new TextContent("Сообщить о проблеме"));
    public static final ComposerCallback contextChipContent = new ComposerCallback(581972397, false, new TextContent("Написать в поддержку"));
    public static final ComposerCallback dialogIcon = new ComposerCallback(-1989563473, false, new ComposeSwitchLambda((byte) 16));
    public static final ComposerCallback dialogTitle = new ComposerCallback(-1276612214, false, new ComposeSwitchLambda((byte) 17));
    public static final ComposerCallback messageIcon = new ComposerCallback(1836393581, false, new ComposeSwitchLambda((byte) 18));

    private ComposableSingletons() {
    }

    public static long colorOf(long argb) {
        return ColorValue.of(argb);
    }

    public static MotionSpec motionSpec(int token, ComposerScope composer) {
        return new MotionSpec(token, token <= 1 ? 150 : 300);
    }

    public static void lazyColumn(ModifierChain modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            Function1 content, ComposerScope composer, int changedFlags) {
        // Every item is composed, and the state, padding, arrangement, scrolling and fling
        // arguments are ignored. Compose's LazyColumn composes only the items in view.
        LayoutTreeNode list = composer.beginNode("list");
        list.setModifier(ComposeModifiers.materialize(composer, modifier));
        LazyItems items = new LazyItems();
        if (content != null) {
            content.invoke(items);
        }
        items.compose(composer);
        composer.end(true);
    }
}
