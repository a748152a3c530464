package unnamed;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean enabled;

    /**
     * This returns "true" or "false", following the flag.
     */
    public final String toString() {
        return String.valueOf(this.enabled);
    }
}
