package unnamed;

import kotlin.Unit;

/** Kind 20: the semantics block of a button (StyledSection): its role is Button. */
public final class ModifierLambda implements UnitBlock {
    /** Compose's Role.Button. */
    public static final int ROLE_BUTTON = 0;

    public final byte kind;

    public ModifierLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        ((SemanticsConfig) config).set(SemanticsProperties.role, new RoleValue(ROLE_BUTTON));
        return Unit.INSTANCE;
    }
}
