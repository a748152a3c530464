package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Compose runtime's RememberManager as the operations use it: the set being
 * recorded (priceSet, null when none), the sets stored by key, and the changes recorded in order.
 */
public final class OperationObserver {
    public Set priceSet;
    public ScatterMap localPriceSets;
    public final List<ChangeRecord> changes = new ArrayList<>();
}
