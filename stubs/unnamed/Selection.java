package unnamed;

/**
 * Stand-in for Compose's TextSubstitutionValue: the original text, the substitution shown instead
 * (position), whether it is shown (pinned) and its layout cache (overlay).
 */
public final class Selection {
    public final Object original;
    public Position position;
    public boolean pinned;
    public Overlay overlay;

    public Selection(Object original, Position position) {
        this.original = original;
        this.position = position;
    }
}
