package unnamed;

/**
 * Stands in for Material3's AlertDialog and BoxScope.align. The dialog is a "dialog" node (prop
 * "onDismiss") holding its content (ComposedSlotContent: title, text, buttons row).
 */
public final class DialogsAndAlign {
    private DialogsAndAlign() {
    }

    public static UiModifier align(BoxAlignment alignment) {
        return ModifierCompanion.INSTANCE.then(new TagElement("align", alignment));
    }

    public static void alertDialog(Function0 onDismiss, Function2 confirmButton, ModifierChain modifier, Function2 dismissButton,
            Function2 title, Function2 text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposerScope composer, int changed, int changed1) {
        LayoutTreeNode dialog = composer.beginNode("dialog");
        dialog.put("onDismiss", onDismiss);
        dialog.setModifier(ComposeModifiers.materialize(composer, modifier));
        new ComposedSlotContent(title, text, (ShapeSpec) shape, containerColor, iconColor, titleColor, textColor,
                (ComposerCallback) confirmButton, dismissButton).invoke(composer, 0);
        composer.end(true);
    }
}
