package unnamed;

/** Stand-in for the base of a Context holder: keeps the context; duplicate() is a shallow copy. */
public abstract class ContextBase implements Cloneable {
    protected final Context context;

    protected ContextBase(Context context) {
        this.context = context;
    }

    public final Object duplicate() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
