/*
 * Bundles a snapshot mutable state that starts at a zero TimeValue with a fresh event channel.
 */
package unnamed;

public final class StateHolder {
    public final SnapshotMutableState state;
    public final EventChannel events;

    public StateHolder() {
        SnapshotMutableState initialState = StateFlows.mutableStateOf(new TimeValue(0L));
        this.state = initialState;
        this.events = new EventChannel();
    }
}
