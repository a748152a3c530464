package unnamed;

import kotlin.Unit;

/**
 * Restart lambda of AppUtils.IconLabelRow (made with its arguments) or of AppUtils.ServiceSection;
 * calls it again with the same arguments.
 */
public final class ComposableUpdate implements Function2 {
    private final Object[] args;
    private final boolean flag;
    private final int changedFlags;
    private final boolean serviceSection;

    public ComposableUpdate(ComposerCallback indicatorRipple, ComposerCallback indicator, ComposerCallback icon, Function2 label, boolean alwaysShowLabel,
            Function0 iconProgress, Function0 labelProgress, int changedFlags) {
        // alwaysShowLabel goes into flag, not args; invoke reads args by position, so this order
        // must match its casts.
        this.args = new Object[]{indicatorRipple, indicator, icon, label, iconProgress, labelProgress};
        this.flag = alwaysShowLabel;
        this.changedFlags = changedFlags;
        this.serviceSection = false;
    }

    public ComposableUpdate(Function0 onClick, ModifierChain modifier, boolean enabled, ShapeSpec shape, ColorSet colors, PaddingValues contentPadding,
            ComposerCallback content, int changedFlags) {
        // enabled goes into flag; the order of args must match the casts in invoke's
        // serviceSection branch.
        this.args = new Object[]{onClick, modifier, shape, colors, contentPadding, content};
        this.flag = enabled;
        this.changedFlags = changedFlags;
        this.serviceSection = true;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        // Bit 0 is forced on in the changed flags before the composable is called again.
        int updated = ComposeFlags.updateChangedFlags(changedFlags | 1);
        Object[] a = args;
        // serviceSection, set by the constructor, picks the target. If it disagrees with args, the
        // casts below throw ClassCastException.
        if (serviceSection) {
            AppUtils.ServiceSection((Function0) a[0], (ModifierChain) a[1], flag, (ShapeSpec) a[2], (ColorSet) a[3], (PaddingValues) a[4],
                    (ComposerCallback) a[5], composer, updated);
        } else {
            AppUtils.IconLabelRow((ComposerCallback) a[0], (ComposerCallback) a[1], (ComposerCallback) a[2], (Function2) a[3], flag, (Function0) a[4],
                    (Function0) a[5], composer, updated);
        }
        return Unit.INSTANCE;
    }
}
