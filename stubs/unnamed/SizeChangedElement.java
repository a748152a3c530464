package unnamed;

import java.util.Map;

/** Stands in for Compose's OnSizeChangedModifier: the host calls onSizeChanged with the packed size (width << 32 | height). */
public final class SizeChangedElement extends ModifierChain {
    public final Function1 onSizeChanged;

    public SizeChangedElement(Function1 onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        props.put("onSizeChanged", onSizeChanged);
    }
}
