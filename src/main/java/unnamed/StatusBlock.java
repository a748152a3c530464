package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Kind 2: the permissions screen's effect keyed on the reading service's status: each new status
 * is written to the app log.
 */
public final class StatusBlock extends SuspendLambda implements Function2 {
    public final ServiceStatus status;
    public final byte kind;

    public StatusBlock(ServiceStatus status, Continuation completion, byte kind) {
        super(2, completion);
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new StatusBlock(status, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // create makes a fresh copy bound to completion and it runs at once; scope arrives as
        // value and create ignores it.
        return ((StatusBlock) create(Continuation.of((kotlin.coroutines.Continuation<?>) completion), scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resumption rethrows here, before anything is logged.
        ResultKt.throwOnFailure(result);
        String text;
        switch (status) {
            case ALIVE:
                text = "работает";
                break;
            case CHECKING:
                text = "проверяем…";
                break;
            case DISABLED:
                text = "выключена";
                break;
            // DEAD lands here, and so would any status added to the enum.
            default:
                text = "включена, но не отвечает";
                break;
        }
        // Runs once for each status the effect is keyed on.
        AppPreferences.log("Служба чтения: " + text, false);
        return Unit.INSTANCE;
    }
}
