/*
 * Releases a DensityDelegate's lock from a coroutine body whose variant is fixed by label. Labels
 * 1 and 4 unlock the delegate's mutex directly, and only while it is locked. Every other label
 * calls the delegate's own unlock. No body suspends, so invoke builds a fresh instance through
 * create and runs invokeSuspend to the end in one call.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

public final class CleanupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the variant, not a resume point; create copies it into each new instance and maps
     * any value outside 0 to 4 to 5.
     */
    public final byte label;
    public final DensityDelegate densityDelegate;

    public CleanupCoroutine(DensityDelegate densityDelegate, Continuation continuation, byte b) {
        super(2, continuation);
        this.label = b;
        this.densityDelegate = densityDelegate;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DensityDelegate densityDelegate = this.densityDelegate;
        switch (this.label) {
            case 0:
                return new CleanupCoroutine(densityDelegate, continuation, (byte) 0);
            case 1:
                return new CleanupCoroutine(densityDelegate, continuation, (byte) 1);
            case 2:
                return new CleanupCoroutine(densityDelegate, continuation, (byte) 2);
            case 3:
                return new CleanupCoroutine(densityDelegate, continuation, (byte) 3);
            case 4:
                return new CleanupCoroutine(densityDelegate, continuation, (byte) 4);
            default:
                return new CleanupCoroutine(densityDelegate, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is passed as the result, so throwOnFailure in invokeSuspend does not throw on this
        // path, and Unit is returned whatever the body does.
        Unit unitValue = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ((CleanupCoroutine) create(continuation, scope)).invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        DensityDelegate densityDelegate = this.densityDelegate;
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows when the body is resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                densityDelegate.unlock();
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                Mutex mutex = densityDelegate.mutex;
                // kotlinx Mutex.unlock throws when the mutex is not locked, so this check skips
                // the call when nothing holds it.
                if (mutex.isLocked()) {
                    mutex.unlock(null);
                    break;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                densityDelegate.unlock();
                break;
            case 3:
                ResultKt.throwOnFailure(obj);
                densityDelegate.unlock();
                break;
            case 4:
                ResultKt.throwOnFailure(obj);
                Mutex mutex2 = densityDelegate.mutex;
                if (mutex2.isLocked()) {
                    mutex2.unlock(null);
                    break;
                }
                break;
            default:
                ResultKt.throwOnFailure(obj);
                densityDelegate.unlock();
                break;
        }
        return unitValue;
    }
}
