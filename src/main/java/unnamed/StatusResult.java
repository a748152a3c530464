package unnamed;

/**
 * A verified, unexpired subscription as SessionStore.evaluate returns it: its kind and its end
 * in epoch milliseconds.
 */
public final class StatusResult {
    public final SubscriptionPlan kind;
    public final long expiresAt;

    public StatusResult(SubscriptionPlan kind, long expiresAt) {
        this.kind = kind;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusResult)) {
            return false;
        }
        StatusResult that = (StatusResult) other;
        // Enum constants compare by identity.
        return kind == that.kind && expiresAt == that.expiresAt;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; kind must not be null here, and evaluate never builds one with a
        // null plan.
        return kind.hashCode() * 31 + Long.hashCode(expiresAt);
    }

    @Override
    public String toString() {
        return "StatusResult(kind=" + kind + ", expiresAt=" + expiresAt + ")";
    }
}
