package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The permissions screen's service check, keyed on (serviceEnabled, hasHeartbeat): while the
 * service is enabled and no heartbeat has come yet, it waits CHECK_TIMEOUT_MS and then marks the
 * check as timed out (the service counts as dead); in any other case the mark is cleared.
 */
public final class CheckLambda extends SuspendLambda implements Function2 {
    public static final long CHECK_TIMEOUT_MS = 10_000L;

    public final boolean serviceEnabled;
    public final boolean hasHeartbeat;
    public final MutableValue timedOut;
    private int label;

    public CheckLambda(boolean serviceEnabled, boolean hasHeartbeat, MutableValue timedOut, Continuation completion) {
        super(2, completion);
        this.serviceEnabled = serviceEnabled;
        this.hasHeartbeat = hasHeartbeat;
        this.timedOut = timedOut;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CheckLambda(serviceEnabled, hasHeartbeat, timedOut, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CheckLambda) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The mark is cleared first, so every new key pair starts as not timed out,
                // including the cases that return at once.
                timedOut.setValue(Boolean.FALSE);
                // There is nothing to wait for when the service is off or a heartbeat has already
                // come.
                if (!serviceEnabled || hasHeartbeat) {
                    return Unit.INSTANCE;
                }
                label = 1;
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // If delay finishes without suspending, control falls through and sets the mark
                // right away.
                if (DelayKt.delay(CHECK_TIMEOUT_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resume after the wait; a failed or cancelled delay throws here and
                // leaves the mark false.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        timedOut.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
