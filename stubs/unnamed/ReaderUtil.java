package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Stand-in for Kotlin's Reader.readText under a renamed form; see FileTexts. */
public final class ReaderUtil {
    private ReaderUtil() {
    }

    public static String readText(Reader reader) throws IOException {
        return FileTexts.readText(reader);
    }
}
