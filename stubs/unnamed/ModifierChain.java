package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Compose UI's Modifier: an immutable chain of elements joined with then(). Set on a
 * node, the chain puts what each element means into the node's modifier props (see putProps:
 * "onClick", "background", "padding", "width"/"height", "fill", "weight" ...). On a layout node's
 * own chain (NodeChain) head is the first modifier node.
 */
public class ModifierChain implements ModifierElement, NodeDecorator {
    public ModifierNode head;

    public UiModifier then(ModifierChain other) {
        // Compose returns this for the empty Modifier; this always wraps.
        return new UiModifier(this, other);
    }

    public void collect(List<ModifierChain> out) {
        out.add(this);
    }

    public final List<ModifierChain> elements() {
        List<ModifierChain> out = new ArrayList<>();
        collect(out);
        return out;
    }

    @Override
    public final void decorate(LayoutTreeNode node) {
        for (ModifierChain element : elements()) {
            element.putProps(node.modifierProps);
        }
    }

    protected void putProps(Map<String, Object> props) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
