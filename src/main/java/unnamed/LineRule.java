package unnamed;

/** A rule matched against each cleaned screen line alone: group 1 is point A, group 2 point B. */
public final class LineRule extends ParseRule {
    public final RegexPattern pattern;

    public LineRule(RegexPattern pattern) {
        this.pattern = pattern;
    }
}
