package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One observable piece of the app's state (AppPreferences' states, OverlayService.running): a
 * kotlinx.coroutines MutableStateFlow, so Kotlin reads and writes {@code .value}, anyone can collect
 * it, and the screens collect it through FlowStates.collectAsState. Made by Defaults.stateOf.
 */
public final class FlowState<T> implements MutableStateFlow<T> {
    private final MutableStateFlow<T> flow;

    public FlowState(T initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    /**
     * Sets the value when the current one equals expected; a null expected sets it in any case.
     * Returns whether the value was set.
     */
    public boolean updateState(T expected, T value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    @Override
    public boolean compareAndSet(T expected, T value) {
        return flow.compareAndSet(expected, value);
    }

    @Override
    public Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    /** Collects the values (the current one first) until the collecting coroutine is cancelled. */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "FlowState(" + getValue() + ")";
    }
}
