package unnamed;

/** The chosen suggestion (null: none) and why it was chosen. */
public final class SuggestPick {
    public final SuggestCandidate best;
    public final String reason;

    public SuggestPick(SuggestCandidate best, String reason) {
        this.best = best;
        this.reason = reason;
    }
}
