package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

/** The text work of reading an offer screen: cleaning node texts, dropping noise, addresses and the distance. */
public final class SuggestParser {
    /** The distance used when parser_rules.json names none: "12,5 км", "850 м" (group 1 with its unit). */
    public static final RegexPattern DISTANCE_PATTERN = new RegexPattern("(\\d+(?:[.,]\\d+)?\\s*(?:км|м))(?![а-яёa-z])", true);
    private static final Pattern NUMBER = Pattern.compile("(\\d+(?:[.,]\\d+)?)\\s*(км|м)?", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    private static final String EDGE_CHARS = ",;:·•—–-|";

    private SuggestParser() {
    }

    /**
     * The texts with odd spaces made plain (no-break and thin spaces, zero-width marks), runs of
     * blanks made one, each line trimmed; empty texts and a text repeating the one before (a node's
     * text and its description) dropped. Cleaning twice changes nothing.
     */
    public static ArrayList cleanDescriptions(List texts) {
        ArrayList<String> out = new ArrayList<>();
        for (Object item : texts) {
            if (item == null) {
                continue;
            }
            String text = item.toString()
                    .replaceAll("[\\u00a0\\u2007\\u202f\\u2009\\u200a\\t]", " ")
                    .replaceAll("[\\u200b-\\u200d\\u2060\\ufeff\\u00ad]", "")
                    .replaceAll(" {2,}", " ");
            StringBuilder lines = new StringBuilder();
            for (Object line : StringsKt.lines(text)) {
                String trimmed = StringsKt.trim((String) line).toString();
                if (!trimmed.isEmpty()) {
                    if (lines.length() > 0) lines.append('\n');
                    lines.append(trimmed);
                }
            }
            String cleaned = lines.toString();
            if (!cleaned.isEmpty() && (out.isEmpty() || !out.get(out.size() - 1).equals(cleaned))) {
                out.add(cleaned);
            }
        }
        return out;
    }

    /** True when the text is noise by the rules (it matches one of the "ignore" patterns). */
    public static boolean matchesFilter(SuggestFilter filter, String text) {
        for (Object pattern : filter.ignorePatterns) {
            if (((RegexPattern) pattern).containsMatchIn(text)) {
                return true;
            }
        }
        return false;
    }

    /** An address as read: blanks made single, separators and dashes trimmed off both ends. */
    public static String normalizeAddress(String text) {
        if (text == null) {
            return null;
        }
        String plain = text.replaceAll("[\\u00a0\\u202f\\s]+", " ").trim();
        int start = 0;
        int end = plain.length();
        while (start < end && (plain.charAt(start) == ' ' || EDGE_CHARS.indexOf(plain.charAt(start)) >= 0)) start++;
        while (end > start && (plain.charAt(end - 1) == ' ' || EDGE_CHARS.indexOf(plain.charAt(end - 1)) >= 0)) end--;
        return plain.substring(start, end);
    }

    /**
     * True when the text can be an address: long enough, with a letter, not noise by the rules and
     * not one of the screen's markers (a label such as "Откуда").
     */
    public static boolean isValidSuggestion(SuggestFilter filter, String text) {
        if (text == null || text.length() < Math.max(1, filter.minAddressLength)) {
            return false;
        }
        boolean hasLetter = false;
        for (int i = 0; i < text.length() && !hasLetter; i++) {
            hasLetter = Character.isLetter(text.charAt(i));
        }
        return hasLetter && !matchesFilter(filter, text) && !filter.requiredMarkers.contains(text.toLowerCase(Locale.ROOT));
    }

    /**
     * The text the label introduces: the rest of a line starting with the label ("Куда: Ленина 5"),
     * or the next non-empty line after a line that is just the label (in the same text or the
     * following ones). Null when the label is null or absent, or nothing follows it.
     */
    public static String findFirstMatch(String label, List texts) {
        if (label == null) {
            return null;
        }
        String wanted = label.trim().toLowerCase(Locale.ROOT);
        ArrayList<String> lines = new ArrayList<>();
        for (Object text : texts) {
            for (Object line : StringsKt.lines((String) text)) {
                String plain = normalizeAddress((String) line);
                if (!plain.isEmpty()) {
                    lines.add(plain);
                }
            }
        }
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            String lower = line.toLowerCase(Locale.ROOT);
            if (lower.equals(wanted)) {
                return i + 1 < lines.size() ? lines.get(i + 1) : null;
            }
            if (lower.startsWith(wanted) && lower.length() > wanted.length()) {
                char after = lower.charAt(wanted.length());
                if (after == ':' || after == ' ') {
                    String rest = normalizeAddress(line.substring(wanted.length()));
                    if (!rest.isEmpty()) {
                        return rest;
                    }
                }
            }
        }
        return null;
    }

    /** The distance in km of a text such as "12,5 км" or "850 м" (a bare number is km); null without a number. */
    public static Double parseDistanceKm(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = NUMBER.matcher(text.replaceAll("[\\u00a0\\u202f]", " "));
        if (!matcher.find()) {
            return null;
        }
        double value;
        try {
            value = Double.parseDouble(matcher.group(1).replace(',', '.'));
        } catch (NumberFormatException error) {
            return null;
        }
        String unit = matcher.group(2);
        return unit != null && unit.equalsIgnoreCase("м") ? value / 1000.0 : value;
    }
}
