package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/** Dates of the subscription texts: its end date and the time left. */
public final class DateFormats {
    /** The end date as "dd.MM.yyyy" in the device's zone. */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private DateFormats() {
    }

    /** The date of epoch milliseconds, or null for 0 and below (no date). */
    public static String format(long epochMillis) {
        if (epochMillis <= 0L) {
            return null;
        }
        return formatter.format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()));
    }

    /**
     * Time left until expiresAt, at now: "N дн. M ч" from a day on, "N ч M мин" from an hour on,
     * else "N мин" (at least 1); null once it has passed.
     */
    public static String formatRemaining(long expiresAt, long now) {
        long left = expiresAt - now;
        if (left <= 0L) {
            return null;
        }
        // Integer division truncates: 90 s left gives "1 мин", and 25 h 30 min gives "1 дн. 1 ч".
        long minutes = left / 60_000L;
        long hours = minutes / 60L;
        long days = hours / 24L;
        if (days > 0L) {
            return days + " дн. " + hours % 24L + " ч";
        }
        if (hours > 0L) {
            return hours + " ч " + minutes % 60L + " мин";
        }
        // Under a minute left still shows "1 мин", never "0 мин".
        return Math.max(1L, minutes) + " мин";
    }
}
