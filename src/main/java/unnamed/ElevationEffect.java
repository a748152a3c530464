package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * StyledSection's elevation effect, keyed on the target: moves the animator to the target
 * elevation (1 while pressed and enabled, else 0).
 */
public final class ElevationEffect extends SuspendLambda implements Function2 {
    public final FloatAnimator animator;
    public final float target;
    public final boolean enabled;
    public final ItemOptions options;
    public final Interaction lastInteraction;

    public ElevationEffect(FloatAnimator animator, float target, boolean enabled, ItemOptions options, Interaction lastInteraction, Continuation completion) {
        super(2, completion);
        this.animator = animator;
        this.target = target;
        this.enabled = enabled;
        this.options = options;
        this.lastInteraction = lastInteraction;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ElevationEffect(animator, target, enabled, options, lastInteraction, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ElevationEffect) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FloatValue current = (FloatValue) animator.getValue();
        if (current == null || current.value != target) {
            animator.animateTo(new FloatValue(target), null);
        }
        return Unit.INSTANCE;
    }
}
