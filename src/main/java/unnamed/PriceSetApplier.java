package unnamed;

import java.util.Set;

public final class PriceSetApplier extends ChangeOperation {
    public static final PriceSetApplier INSTANCE = new PriceSetApplier(0, 1, 1);

    public PriceSetApplier(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(OperationArgs params, TreeApplier operation, SlotEditor procedure, OperationObserver order, OperationContext context) {
        ChangeKey key = (ChangeKey) params.getObject(0);
        Set priceSet = order.priceSet;
        if (priceSet != null) {
            SetWrapper elements = new SetWrapper(priceSet);
            ScatterMap localPriceSets = order.localPriceSets;
            if (localPriceSets == null) {
                long[] groupMetadata = ScatterMapMetadata.EMPTY_GROUP;
                localPriceSets = new ScatterMap();
                order.localPriceSets = localPriceSets;
            }

            localPriceSets.set(key, elements);
            order.changes.add(new ChangeRecord(elements, -1));
        }
    }
}
