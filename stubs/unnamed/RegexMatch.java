package unnamed;

import java.util.regex.Matcher;

/** Stand-in for Kotlin's MatchResult (MatcherMatchResult) under its renamed form: one match of a RegexPattern. */
public final class RegexMatch {
    private final Matcher matcher;
    private final CharSequence input;
    private MatchGroups groupValues;

    RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    public MatchGroups groups() {
        if (groupValues == null) {
            groupValues = new MatchGroups(matcher);
        }
        return groupValues;
    }

    public String getValue() {
        return matcher.group();
    }

    public int start() {
        return matcher.start();
    }

    public RegexMatch next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new RegexMatch(nextMatcher, input) : null;
    }
}
