package unnamed;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
            return file.isFile() ? SuggestFilter.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
