/*
 * Holds continuation state for a suspend call to AtomicUtilsKt.readIn; invokeSuspend stores the
 * resumed result, marks the label, and re-enters readIn with this object.
 */
package unnamed;

public final class SuspendStateMachine extends ResumableImpl {
   public SuspendState savedState;
   public CoroutineContext savedContext;
   public Object result;
   public int label;

   public SuspendStateMachine(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the call as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return AtomicUtilsKt.readIn(null, null, this);
   }
}
