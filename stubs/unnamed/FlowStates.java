package unnamed;

import kotlin.ResultKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** Stand-in for Compose's SnapshotStateKt.collectAsState (and TextUnit's sp under another name). */
public final class FlowStates {
    private FlowStates() {
    }

    public static MutableValue collectAsState(Flow flow, ComposerScope composer) {
        Object v = composer.rememberedValue();
        MutableValue state;
        // A different flow gets a new state here; Compose's produceState keeps one state and only
        // restarts collection.
        if (v instanceof Held && ((Held) v).flow == flow) {
            state = ((Held) v).state;
        } else {
            state = new MutableValue(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null);
            composer.updateRememberedValue(new Held(flow, state));
        }
        composer.launchedEffect(new CollectBlock(flow, state, null), flow);
        return state;
    }

    public static long textSize(int value) {
        return TextUnits.sp(value);
    }

    private static final class Held {
        final Flow flow;
        final MutableValue state;

        Held(Flow flow, MutableValue state) {
            this.flow = flow;
            this.state = state;
        }
    }

    static final class CollectBlock extends SuspendLambda implements Function2 {
        private final Flow flow;
        private final MutableValue state;
        private int label;

        CollectBlock(Flow flow, MutableValue state, Continuation completion) {
            super(2, completion);
            this.flow = flow;
            this.state = state;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new CollectBlock(flow, state, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((CollectBlock) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope))
                    .invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            if (label == 0) {
                label = 1;
                FlowCollector<Object> collector = (value, cont) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                };
                Object r = flow.collect(collector, this);
                if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return r;
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
