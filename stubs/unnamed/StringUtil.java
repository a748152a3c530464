package unnamed;

/** Stand-in for Kotlin's trim under a renamed form; see Strings. */
public final class StringUtil {
    private StringUtil() {
    }

    public static CharSequence trim(CharSequence text) {
        return Strings.trim(text);
    }
}
