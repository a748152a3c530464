package unnamed;

/** Kind of a verified subscription (StatusResult.kind). */
public enum SubscriptionPlan {
    PRO("PRO"),
    TRIAL("Триал");

    public final String title;

    SubscriptionPlan(String title) {
        this.title = title;
    }

    /** The plan named in the signed data ("pro", "trial"), or null for anything else. */
    public static SubscriptionPlan of(String name) {
        // Case-insensitive, so "PRO" or "Trial" match too; null matches neither and gives null.
        // title is display text only.
        if ("pro".equalsIgnoreCase(name)) {
            return PRO;
        }
        if ("trial".equalsIgnoreCase(name)) {
            return TRIAL;
        }
        return null;
    }
}
