package unnamed;

import java.util.Random;

/** Stand-in for Kotlin's per-thread java.util.Random holder (kind 6): each thread gets its own Random. */
public final class RandomThreadLocal extends ThreadLocal {
    public final byte kind;

    public RandomThreadLocal(byte kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
