package unnamed;

import java.util.List;

/** Stands in for Compose UI's CombinedModifier: an outer modifier followed by an inner one. */
public class UiModifier extends ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public UiModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void collect(List<ModifierChain> out) {
        if (outer != null) {
            outer.collect(out);
        }
        if (inner != null) {
            inner.collect(out);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        ComposeSwitchLambda join = new ComposeSwitchLambda((byte) 9);
        for (ModifierChain element : elements()) {
            join.invoke(sb, element);
        }
        return sb.append(']').toString();
    }
}
