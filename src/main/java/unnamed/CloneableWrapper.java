package unnamed;

public final class CloneableWrapper extends g80 implements bu0 {
   public CloneableWrapper(i80 context) {
      super(context);
   }

   @Override
   public final Object clone() {
      return this.d_3();
   }

   @Override
   public final i80 a() {
      return a;
   }
}
