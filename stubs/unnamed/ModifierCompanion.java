package unnamed;

import java.util.List;

/** Stands in for the Modifier companion: the empty modifier every chain starts from. */
public final class ModifierCompanion extends ModifierChain {
    /**
     * Compose's companion then returns the other modifier as is; here it wraps.
     */
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }

    @Override
    public void collect(List<ModifierChain> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
