package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BackCallbackInfo {
    public final BackPressCallback callback;
    public final LifecycleOwnerHandle owner;

    public BackCallbackInfo(BackPressCallback callback, LifecycleOwnerHandle owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BackCallbackInfo) {
                BackCallbackInfo other = (BackCallbackInfo) o;
                if (callback != other.callback) return false;
                if (Intrinsics.areEqual(owner, other.owner)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = callback.hashCode() * 31;
        LifecycleOwnerHandle owner = this.owner;
        return hash + (owner == null ? 0 : owner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ")";
    }
}
