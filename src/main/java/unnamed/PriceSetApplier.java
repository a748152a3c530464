package unnamed;

import java.util.Set;

public final class PriceSetApplier extends p21 {
    public static final PriceSetApplier INSTANCE = new PriceSetApplier(0, 1, 1);

    public PriceSetApplier(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }

    @Override
    public final void a(im params, kd operation, en1 procedure, qd1 order, q21 context) {
        hc1 key = (hc1) params.c(0);
        Set priceSet = order.a;
        if (priceSet != null) {
            a61 elements = new a61(priceSet);
            uw0 localPriceSets = order.i;
            if (localPriceSets == null) {
                long[] groupMetadata = oi1.a;
                localPriceSets = new uw0();
                order.i = localPriceSets;
            }

            localPriceSets.m(key, elements);
            order.e.b(new d80(elements, -1));
        }
    }
}
