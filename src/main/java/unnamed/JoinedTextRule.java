package unnamed;

/**
 * A rule matched against the cleaned lines joined with "\n", each match in turn until one gives
 * two valid addresses: group 1 is point A, group 2 point B.
 */
public final class JoinedTextRule extends ParseRule {
    public final RegexPattern pattern;

    public JoinedTextRule(RegexPattern pattern) {
        this.pattern = pattern;
    }
}
