package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

/** Stand-in for Kotlin's file helpers under a renamed form; see FileTexts. */
public final class FileUtils {
    private FileUtils() {
    }

    public static void writeText(File file, String text) throws IOException {
        FileTexts.writeText(file, text);
    }

    public static List readLines(File file) throws IOException {
        return FileTexts.readLines(file);
    }
}
