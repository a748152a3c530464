/*
 * Lifecycle states of a composition, from invalid and cancelled through the pending, recomposing
 * and applied states.
 */
package unnamed;

public enum CompositionStatus {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;

    CompositionStatus() {
    }
}
