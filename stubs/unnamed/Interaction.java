package unnamed;

/** Stands in for Compose's Interaction (what an interaction source emits). */
public interface Interaction {
}
