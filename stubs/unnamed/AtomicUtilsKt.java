package unnamed;

import kotlin.ResultKt;

/**
 * Stand-in for two compiled suspend functions under their renamed forms, each resumed through its
 * own frame (SuspendContinuation, SuspendStateMachine): the sign bit of the frame's label marks a
 * resume, and the locals come back from the frame's fields.
 */
public final class AtomicUtilsKt {
    private AtomicUtilsKt() {
    }

    public static Object runSuspending(SuspendState state, boolean started, PendingValue pending, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object value;
        switch (frame.labelBits) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                if (started) {
                    state.started = true;
                }
                frame.state = state;
                frame.pending = pending;
                frame.started = started;
                frame.labelBits = 1;
                value = pending.await(frame);
                if (value == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return value;
                }
                break;
            case 1:
                state = frame.state;
                value = frame.result;
                ResultKt.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.value = value;
        return value;
    }

    public static Object readIn(SuspendState state, CoroutineContext context, Continuation continuation) {
        SuspendStateMachine frame;
        if (continuation instanceof SuspendStateMachine
                && (((SuspendStateMachine) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendStateMachine) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendStateMachine(continuation);
        }
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.savedState = state;
                frame.savedContext = context;
                frame.label = 1;
                SuspendState read = state;
                Object value = kotlinx.coroutines.BuildersKt.withContext(context,
                        (scope, inner) -> read.value, frame);
                return value;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return frame.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
