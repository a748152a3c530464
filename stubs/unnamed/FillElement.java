package unnamed;

import java.util.Map;

/** Stands in for Compose's FillElement (fillMaxWidth / fillMaxHeight / fillMaxSize). */
public final class FillElement extends ModifierChain {
    public final boolean width;
    public final boolean height;
    public final float fraction;

    public FillElement(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        if (width) {
            props.put("fillWidth", fraction);
        }
        if (height) {
            props.put("fillHeight", fraction);
        }
        props.put("fill", Boolean.TRUE);
    }
}
