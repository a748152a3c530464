package unnamed;

import java.util.Map;

/** Stands in for Compose's SizeElement: width and height bounds in dp (NaN = not set). */
public final class SizeElement extends ModifierChain {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        // minWidth never reaches the props, while Compose's SizeElement applies it as a bound;
        // keys already present are left as they are.
        if (!Float.isNaN(maxWidth) && !props.containsKey("width")) {
            props.put("width", maxWidth);
        }
        if (!Float.isNaN(maxHeight) && !props.containsKey("height")) {
            props.put("height", maxHeight);
        }
        if (!Float.isNaN(minHeight) && Float.compare(minHeight, maxHeight) != 0 && !props.containsKey("minHeight")) {
            props.put("minHeight", minHeight);
        }
    }
}
