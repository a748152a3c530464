package unnamed;

import kotlin.Unit;

/**
 * Composable lambdas of the bottom bar and the permissions screen. Kind 11: a bar item's ripple
 * box (layout id "indicatorRipple"); kind 12: the restart of PermissionItem with its state and
 * flags; kind 13: a tab's icon; kind 14: a tab's label.
 */
public final class IndexedLambda implements Function2 {
    public final Object target;
    public final int changedFlags;
    public final byte kind;

    public IndexedLambda(AnchorState anchorState, byte kind) {
        this.target = anchorState;
        this.changedFlags = 0;
        this.kind = kind;
    }

    public IndexedLambda(PermissionState permissionState, int changedFlags, byte kind) {
        this.target = permissionState;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    public IndexedLambda(Status tab, byte kind) {
        this.target = tab;
        this.changedFlags = 0;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object flags) {
        ComposerScope composer = (ComposerScope) obj;
        switch (kind) {
            case 11:
                Boxes.box(Modifiers.layoutId("indicatorRipple"), composer, 0);
                break;
            case 12:
                AppUtils.PermissionItem((PermissionState) target, composer, ComposeFlags.updateChangedFlags(changedFlags | 1));
                break;
            case 13:
                Status tab = (Status) target;
                IconView.icon(PainterResources.painterResource(tab.icon, composer), tab.title,
                        SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0F), 0L, composer, 0, 0);
                break;
            default:
                ScreenParts.text(((Status) target).title, null, 0L, 12, false, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IndexedLambda)) {
            return false;
        }
        IndexedLambda that = (IndexedLambda) other;
        return kind == that.kind && changedFlags == that.changedFlags && java.util.Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(target) * 31 + kind;
    }
}
