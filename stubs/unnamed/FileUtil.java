package unnamed;

import java.io.File;
import java.io.IOException;

/** Stand-in for Kotlin's File.readText under a renamed form; see FileTexts. */
public final class FileUtil {
    private FileUtil() {
    }

    public static String readText(File file) throws IOException {
        return FileTexts.readText(file);
    }
}
