package unnamed;

public final class SuspendStateMachine extends tr {
   public ed1 savedState;
   public nw savedContext;
   public Object result;
   public int label;

   public SuspendStateMachine(sr completion) {
      super(completion);
   }

   @Override
   public final Object j(Object result) {
      this.result = result;
      // Flags the call as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return h11.n(null, null, this);
   }
}
