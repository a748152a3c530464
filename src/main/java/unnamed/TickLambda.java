package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Kind 7: the permissions screen's ticker effect. It sets the screen's clock (TimeHolder) to the
 * wall clock every TICK_MS, so the heartbeat age is seen to grow, until the screen leaves.
 */
public final class TickLambda extends SuspendLambda implements Function2 {
    public static final long TICK_MS = 1000L;

    public final TimeHolder now;
    public final byte kind;
    private int label;

    public TickLambda(TimeHolder now, Continuation completion, byte kind) {
        super(2, completion);
        this.now = now;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TickLambda(now, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TickLambda) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
            now.set(System.currentTimeMillis());
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            label = 1;
            if (DelayKt.delay(TICK_MS, this) == suspended) {
                return suspended;
            }
            now.set(System.currentTimeMillis());
        }
    }
}
