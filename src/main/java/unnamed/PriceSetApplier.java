/*
 * A change operation that copies the observer's current price set into a wrapper, stores it in the
 * observer's map under the key from object argument 0, and records the wrapper as a change.
 */
package unnamed;

import java.util.Set;

public final class PriceSetApplier extends ChangeOperation {
    /**
     * This shared instance is built with 0 ints, 1 object (the key) and 1 flag.
     */
    public static final PriceSetApplier INSTANCE = new PriceSetApplier(0, 1, 1);

    public PriceSetApplier(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void apply(OperationArgs args, TreeApplier applier, SlotEditor slots, OperationObserver observer, OperationContext context) {
        ChangeKey key = (ChangeKey) args.getObject(0);
        Set priceSet = observer.priceSet;
        // When there is no current price set, nothing is stored or recorded.
        if (priceSet != null) {
            SetWrapper elements = new SetWrapper(priceSet);
            ScatterMap localPriceSets = observer.localPriceSets;
            // The map is created on first use and kept on the observer for later calls.
            if (localPriceSets == null) {
                localPriceSets = new ScatterMap();
                observer.localPriceSets = localPriceSets;
            }

            localPriceSets.set(key, elements);
            observer.changes.add(new ChangeRecord(elements, -1));
        }
    }
}
