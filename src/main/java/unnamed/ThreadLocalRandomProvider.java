package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomThreadLocal randomHolder = new RandomThreadLocal((byte) 6);

    @Override
    public final Random getRandom() {
        Object value = randomHolder.get();
        return (Random) value;
    }
}
