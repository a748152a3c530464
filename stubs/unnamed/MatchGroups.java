package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** Stand-in for MatchResult.groupValues under its renamed form: the texts of a match's groups, group 0 first. */
public final class MatchGroups extends AbstractList<String> {
    private final String[] values;

    MatchGroups(Matcher matcher) {
        values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < values.length; i++) {
            String value = matcher.group(i);
            values[i] = value != null ? value : "";
        }
    }

    @Override
    public String get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
