package unnamed;

/** Stand-in for Kotlin's CharSequence.contains / indexOf (StringsKt) under a renamed form. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int defaultMask) {
        return text.toString().indexOf(c, (defaultMask & 2) != 0 ? 0 : startIndex);
    }
}
