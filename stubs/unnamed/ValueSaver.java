package unnamed;

/**
 * Stand-in for Compose's Saver (SaverKt.Saver(save, restore)): save turns a value into what
 * the saved-state registry stores, restore turns it back. AppUtils' default is the auto-saver
 * (both keep the value as it is).
 */
public final class ValueSaver {
    public final Function2 save;
    public final Function1 restore;
    public final byte kind;

    public ValueSaver(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    public Object save(Object scope, Object value) {
        return save.invoke(scope, value);
    }

    public Object restore(Object saved) {
        return restore.invoke(saved);
    }
}
