package unnamed;

/** Stand-in for Kotlin's String.startsWith(prefix[, startIndex], ignoreCase) (StringsKt). */
public final class Prefixes {
    private Prefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return regionMatches(text, prefix, 0, ignoreCase);
    }

    public static boolean regionMatches(String text, String prefix, int startIndex, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, startIndex, prefix, 0, prefix.length());
    }
}
