package unnamed;

import kotlin.Unit;

/**
 * One-argument callbacks without captured state: kind 8 takes the location permission result and
 * kind 9 the notification permission result (a Boolean; each is logged, and the permissions screen
 * reads the new state when it recomposes); kind 17 is the auto-saver's restore function (the
 * saved value itself).
 */
public final class LambdaHolder implements UnitBlock {
    public final byte kind;

    public LambdaHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 8:
                AppPreferences.log(Boolean.TRUE.equals(value) ? "Геолокация: разрешение выдано" : "Геолокация: разрешение не выдано", false);
                return Unit.INSTANCE;
            case 9:
                AppPreferences.log(Boolean.TRUE.equals(value) ? "Уведомления: разрешение выдано" : "Уведомления: разрешение не выдано", false);
                return Unit.INSTANCE;
            default:
                return value;
        }
    }
}
