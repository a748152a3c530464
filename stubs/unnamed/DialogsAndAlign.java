package unnamed;

/**
 * Stands in for Material3's AlertDialog and BoxScope.align. The dialog is a "dialog" node (prop
 * "onDismiss") holding its title, text and a "buttons" row (dismiss, then confirm).
 */
public final class DialogsAndAlign {
    private DialogsAndAlign() {
    }

    public static UiModifier align(BoxAlignment alignment) {
        return ModifierCompanion.INSTANCE.then(new TagElement("align", alignment));
    }

    public static void alertDialog(LoginCallback onDismiss, Function2 confirmButton, ModifierChain modifier, Function2 dismissButton,
            Function2 title, Function2 text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, ComposerScope composer, int changed, int changed1) {
        LayoutTreeNode dialog = composer.beginNode("dialog");
        dialog.put("onDismiss", onDismiss);
        dialog.setModifier(ComposeModifiers.materialize(composer, modifier));
        slot("title", title, composer);
        slot("body", text, composer);
        LayoutTreeNode buttons = composer.beginNode("buttons");
        buttons.put("layout", "row");
        buttons.setModifier(ComposeModifiers.materialize(composer, null));
        if (dismissButton != null) {
            dismissButton.invoke(composer, 0);
        }
        if (confirmButton != null) {
            confirmButton.invoke(composer, 0);
        }
        composer.end(true);
        composer.end(true);
    }

    private static void slot(String kind, Function2 content, ComposerScope composer) {
        if (content == null) {
            return;
        }
        LayoutTreeNode node = composer.beginNode(kind);
        node.setModifier(ComposeModifiers.materialize(composer, null));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
