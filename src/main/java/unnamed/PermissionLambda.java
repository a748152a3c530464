package unnamed;

import kotlin.Unit;

/** Click on a permissions screen item (kind 16): runs the item's own onClick, if it has one. */
public final class PermissionLambda implements Function0 {
    public final PermissionState permissionState;
    public final byte kind;

    public PermissionLambda(PermissionState permissionState, byte kind) {
        this.permissionState = permissionState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read at click time; a null onClick makes the click do nothing.
        Function0 onClick = permissionState.onClick;
        if (onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
