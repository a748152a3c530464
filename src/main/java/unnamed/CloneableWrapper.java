/*
 * Wraps a Context so that clone() returns duplicate() and getContext() returns the held context.
 */
package unnamed;

public final class CloneableWrapper extends ContextBase implements Duplicable {
   public CloneableWrapper(Context context) {
      super(context);
   }

   @Override
   public final Object clone() {
      return this.duplicate();
   }

   @Override
   public final Context getContext() {
      return context;
   }
}
