package unnamed;

/**
 * Stands in for Material3's bars: the app's top bar (TopAppBar: a "topBar" row with a back icon
 * when a back action is given and shown, then the title as a bold text node) and NavigationBar.
 */
public final class TopBars {
    private TopBars() {
    }

    public static void topBar(String title, Function0 onBack, boolean showBack, Function2 actions, ComposerScope composer, int changed,
            int defaults) {
        LayoutTreeNode bar = composer.beginNode("topBar");
        bar.put("layout", "row");
        bar.setModifier(ComposeModifiers.materialize(composer, Sizes.symmetricPadding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 12.0F)));
        if (onBack != null && showBack) {
            IconView.icon(new ImagePainter(2130968611), "Назад", SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0F)
                    .then(new ClickElement(onBack, true, new RoleValue(0), false)), 0L, composer, 0, 0);
        }
        Texts.text(title, null, 0L, TextUnits.sp(20), WeightSpec.bold, 0L, null, null, 0L, 0, false, 1, 1, null, composer, 0, 0, 0);
        if (actions != null) {
            actions.invoke(composer, 0);
        }
        composer.end(true);
    }

    public static void navigationBar(long containerColor, Transformer3 content, ComposerScope composer, int changed) {
        LayoutTreeNode bar = composer.beginNode("navigationBar");
        bar.put("layout", "row");
        if (containerColor != 0L) {
            bar.put("background", containerColor);
        }
        bar.setModifier(ComposeModifiers.materialize(composer, SizeModifiers.FILL_MAX_WIDTH));
        if (content != null) {
            content.transform(WindowSource.NAVIGATION_ROW, composer, 0);
        }
        composer.end(true);
    }
}
