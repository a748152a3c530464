package unnamed;

/** Stand-in for Kotlin's substringAfter helpers (StringsKt) under their renamed form. */
public final class StringSplits {
    private StringSplits() {
    }

    public static String substringAfter(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(index + delimiter.length());
    }

    public static String substringAfterOrDefault(String text, char delimiter, String fallback) {
        int index = text.indexOf(delimiter);
        return index == -1 ? fallback : text.substring(index + 1);
    }
}
