package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Stand-in for Kotlin's Regex (kotlin.text.Regex) under its renamed form: a compiled java.util.regex pattern. */
public final class RegexPattern {
    public final Pattern pattern;

    public RegexPattern(String pattern) {
        this(Pattern.compile(pattern));
    }

    public RegexPattern(String pattern, boolean ignoreCase) {
        this(Pattern.compile(pattern, ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
    }

    public RegexPattern(Pattern pattern) {
        this.pattern = pattern;
    }

    public RegexMatch find(CharSequence input, int startIndex) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find(startIndex) ? new RegexMatch(matcher, input) : null;
    }

    public static RegexMatch find(RegexPattern regex, CharSequence input) {
        return regex.find(input, 0);
    }

    public static RegexMatch matchEntire(RegexPattern regex, CharSequence input) {
        Matcher matcher = regex.pattern.matcher(input);
        return matcher.matches() ? new RegexMatch(matcher, input) : null;
    }

    public boolean containsMatchIn(CharSequence input) {
        return pattern.matcher(input).find();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
