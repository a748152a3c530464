package unnamed;

import java.util.Map;

/**
 * Stands in for the small Compose modifiers that only mark a node: layoutId, verticalScroll,
 * graphicsLayer, semantics, align, window-insets padding. tag names the kind, value holds its
 * argument.
 */
public final class TagElement extends ModifierChain {
    public final String tag;
    public final Object value;

    public TagElement(String tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        props.put(tag, value != null ? value : Boolean.TRUE);
    }
}
