package unnamed;

/** A rule matched once against the raw screen text (all node texts, uncleaned): group 1 is A, group 2 is B. */
public final class FullTextRule extends ParseRule {
    public final RegexPattern pattern;

    public FullTextRule(RegexPattern pattern) {
        this.pattern = pattern;
    }
}
