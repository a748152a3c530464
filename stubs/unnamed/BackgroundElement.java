package unnamed;

import java.util.Map;

/** Stands in for Compose's BackgroundElement: a colour (or brush) behind the node, clipped to a shape. */
public final class BackgroundElement extends ModifierChain {
    public final long color;
    public final ByteValue brush;
    public final ShapeSpec shape;

    public BackgroundElement(long color, ByteValue brush, ShapeSpec shape) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        if (!props.containsKey("background")) {
            props.put("background", brush != null ? brush.shownColor() : color);
            if (shape != null) {
                props.put("shape", shape);
            }
        }
    }
}
