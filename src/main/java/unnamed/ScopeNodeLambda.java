package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Two effects. Kind 4 (StyledSection): collects the button's interaction source into the list of
 * current interactions, adding a press when it starts and removing it when it ends, so the last
 * one decides the elevation. The permissions form (kind 0): keeps
 * AppPreferences.allPermissionsGranted equal to what the screen computed, and when the required
 * permissions have just become complete (the stored flag was false) calls onContinue.
 */
public final class ScopeNodeLambda extends SuspendLambda implements Function2 {
    public final MutableHolder interactionSource;
    public final ZeroHolder interactions;
    public final Function0 onContinue;
    public final MutableValue grantedState;
    public final boolean allGranted;
    public final byte kind;
    /**
     * Resume point of the kind 4 collection: 0 on first entry, 1 after it has suspended.
     */
    private int label;

    public ScopeNodeLambda(MutableHolder interactionSource, ZeroHolder interactions, Continuation completion, byte kind) {
        super(2, completion);
        this.interactionSource = interactionSource;
        this.interactions = interactions;
        this.onContinue = null;
        this.grantedState = null;
        this.allGranted = false;
        this.kind = kind;
    }

    public ScopeNodeLambda(Continuation completion, Function0 onContinue, MutableValue grantedState, boolean allGranted) {
        super(2, completion);
        this.interactionSource = null;
        this.interactions = null;
        this.onContinue = onContinue;
        this.grantedState = grantedState;
        this.allGranted = allGranted;
        this.kind = 0;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        if (kind == 4) {
            return new ScopeNodeLambda(interactionSource, interactions, completion, kind);
        }
        return new ScopeNodeLambda(completion, onContinue, grantedState, allGranted);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // A fresh copy runs each time, so label starts at 0 for every invocation.
        return ((ScopeNodeLambda) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (kind != 4) {
            Object stored = grantedState.getValue();
            // Writes only when the stored value differs, so a recomposition with the same result
            // does nothing.
            if (!Boolean.valueOf(allGranted).equals(stored)) {
                AppPreferences.allPermissionsGranted.setValue(allGranted);
                // Continue fires only on the false-to-true change. A stored null does not count,
                // so a screen opened with everything already granted does not skip ahead.
                if (allGranted && Boolean.FALSE.equals(stored) && onContinue != null) {
                    onContinue.invoke();
                }
            }
            return Unit.INSTANCE;
        }
        // First entry starts collecting. Resumed with label 1, it just returns, as collect ends
        // only when the flow completes or is cancelled.
        if (label == 0) {
            label = 1;
            FlowCollector<Object> collector = (interaction, continuation) -> {
                if (interaction instanceof InteractionStart) {
                    interactions.add(interaction);
                } else if (interaction instanceof InteractionEnd) {
                    // The end carries the press it closes, so exactly that start leaves the list.
                    interactions.remove(((InteractionEnd) interaction).press);
                }
                return Unit.INSTANCE;
            };
            Object collected = interactionSource.interactions.collect(collector, this);
            // Suspended: the collection resumes this later with label 1.
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
