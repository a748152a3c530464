package unnamed;

/**
 * Stand-in for the seed lambda of Kotlin's Regex.findAll (`{ find(input, startIndex) }`) under its
 * renamed multi-lambda form; kind 18 is that seed.
 */
public final class MatchStart implements kotlin.jvm.functions.Function0<Object> {
    private final RegexPattern regex;
    private final CharSequence input;
    private final byte kind;

    public MatchStart(RegexPattern regex, CharSequence input, byte kind) {
        this.regex = regex;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Always searches from 0, unlike findAll's startIndex.
        if (kind != 18) {
            throw new IllegalStateException("Unknown lambda kind " + kind);
        }
        return regex.find(input, 0);
    }
}
