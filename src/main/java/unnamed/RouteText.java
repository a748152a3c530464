package unnamed;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Reading the taxi service's route texts. */
public final class RouteText {
    /**
     * The lookahead stops "м" from matching the start of a longer word such as "мин"; "км" is
     * tried before "м".
     */
    private static final Pattern DISTANCE = Pattern.compile("(\\d+(?:[.,]\\d+)?)\\s*(км|м)(?![а-яё])");

    private RouteText() {
    }

    /** Distance text in km: "850 м" gives 0.85, "12,5 км" gives 12.5; null when there is none. */
    public static Double parseDistanceKm(String text) {
        if (text == null) return null;
        // All spaces go, the no-break and narrow no-break ones included, so "1 200 м" reads as
        // 1200 m, or 1.2 km.
        String t = text.replace('\u00a0', ' ').replace('\u202f', ' ').replace(" ", "").toLowerCase(Locale.ROOT);
        Matcher m = DISTANCE.matcher(t);
        // "3 км 200 м" adds up to 3.2
        Double km = null;
        while (m.find()) {
            double value;
            try {
                value = Double.parseDouble(m.group(1).replace(',', '.'));
            } catch (NumberFormatException e) {
                // One unreadable number voids the whole text rather than giving a partial sum.
                return null;
            }
            km = (km == null ? 0.0 : km) + ("м".equals(m.group(2)) ? value / 1000.0 : value);
        }
        return km;
    }
}
