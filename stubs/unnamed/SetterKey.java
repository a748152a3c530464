package unnamed;

import kotlin.Unit;

/**
 * Stand-in for several small two-argument lambdas of Compose under one class: the node setters
 * (kind 0 sets the measure policy, kind 1 the composite key hash), the auto-saver's save
 * function (kind 12: the value itself), and the restart lambda of AppUtils.DateHeader (made
 * with the changed flags).
 */
public final class SetterKey implements Function2 {
    public static final byte MEASURE_POLICY = 0;
    public static final byte KEY_HASH = 1;
    public static final byte SAVE = 12;
    private static final byte RESTART_DATE_HEADER = -1;

    public final byte kind;
    public final int changedFlags;

    public SetterKey(byte kind) {
        this.kind = kind;
        this.changedFlags = 0;
    }

    public SetterKey(int changedFlags) {
        this.kind = RESTART_DATE_HEADER;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case MEASURE_POLICY:
                ((LayoutTreeNode) first).setMeasurePolicy(second);
                return Unit.INSTANCE;
            case KEY_HASH:
                ((LayoutTreeNode) first).setCompositeKeyHash((Integer) second);
                return Unit.INSTANCE;
            case RESTART_DATE_HEADER:
                AppUtils.DateHeader(ComposeFlags.updateChangedFlags(changedFlags | 1), (ComposerScope) first);
                return Unit.INSTANCE;
            default:
                return second;
        }
    }
}
