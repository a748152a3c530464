package unnamed;

/**
 * Stand-in for Kotlin's ContinuationImpl (the frame of a compiled suspend function) under its
 * renamed form: resuming it runs invokeSuspend and hands the outcome to the completion.
 */
public abstract class ResumableImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {

    protected ResumableImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
