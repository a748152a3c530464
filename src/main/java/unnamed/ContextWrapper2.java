/*
 * Wrapper over a Context that returns the inherited context field and implements clone by
 * delegating to duplicate().
 */
package unnamed;

public final class ContextWrapper2
        extends ContextBase
        implements Duplicable {

    @Override
    public final Context getContext()
    {
        return this.context;
    }

    @Override
    public final java.lang.Object clone() {
        return duplicate();
    }

    public ContextWrapper2(Context object) {
        super(object);
    }

}
