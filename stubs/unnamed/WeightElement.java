package unnamed;

import java.util.Map;

/** Stands in for Compose's LayoutWeightElement: a child's share of the free space of its row or column. */
public final class WeightElement extends ModifierChain {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    protected void putProps(Map<String, Object> props) {
        props.put("weight", weight);
    }
}
