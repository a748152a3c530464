/*
 * Per-frame callback that unboxes the frame time and hands it to StateFlows.updateState, together
 * with the ref's value, the fraction, the sink, the owner and onUpdate.
 */
package unnamed;

import kotlin.Unit;

public final class FrameCallback implements Function1 {
    public final ValueRef dataFlow;
    public final float fraction;
    public final FlowSink flowCollector;
    public final Owner updateRequestsOwner;
    public final Function1 onUpdate;

    public FrameCallback(ValueRef valueRef, float f, FlowSink flowSink, Owner owner, Function1 function1) {
        this.dataFlow = valueRef;
        this.fraction = f;
        this.flowCollector = flowSink;
        this.updateRequestsOwner = owner;
        this.onUpdate = function1;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        long longValue = (Long) frameTimeNanos;
        // The ref is read on every call, so a value swapped in between frames is used on the next
        // frame.
        Object value = this.dataFlow.value;
        StateFlows.updateState((TiledIterator) value, longValue, this.fraction, this.flowCollector, this.updateRequestsOwner, this.onUpdate);
        return Unit.INSTANCE;
    }
}
