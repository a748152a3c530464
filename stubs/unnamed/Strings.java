package unnamed;

import java.util.List;

/** Stand-in for Kotlin's string helpers (StringsKt) under their renamed form. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String head, int value, String tail) {
        return head + value + tail;
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    public static List lines(CharSequence text) {
        return java.util.Arrays.asList(text.toString().split("\r\n|\n|\r", -1));
    }

    public static String takeLast(int n, String text) {
        return text.substring(text.length() - Math.min(n, text.length()));
    }

    public static String truncate(int n, String text) {
        return text.substring(0, Math.min(n, text.length()));
    }

    public static CharSequence trim(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespace(text.charAt(start))) start++;
        while (end > start && isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }

    private static boolean isWhitespace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
