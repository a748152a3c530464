package unnamed;

import java.io.File;
import java.util.List;

/** Stand-in for Kotlin's listOf under a renamed form; see Extensions. */
public final class Helpers {
    private Helpers() {
    }

    public static List listOf(Object[] elements) {
        return Extensions.listOf(elements);
    }

    public static SuggestFilter readParserRules(File file) {
        try {
            String text = AppUtils.readFile(file);
            return text == null ? null : SuggestFilter.parse(text);
        } catch (Exception e) {
            return null;
        }
    }
}
