package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.List;

/** Stand-in for Kotlin's file and reader text helpers (FilesKt, TextStreamsKt) under their renamed forms; UTF-8 throughout. */
public final class FileTexts {
    private FileTexts() {
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), Charsets.UTF_8);
    }

    public static void writeText(File file, String text) throws IOException {
        Files.write(file.toPath(), text.getBytes(Charsets.UTF_8));
    }

    public static void appendText(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(text.getBytes(Charsets.UTF_8));
        }
    }

    public static List readLines(File file) throws IOException {
        return Files.readAllLines(file.toPath(), Charsets.UTF_8);
    }

    public static String readText(Reader reader) throws IOException {
        StringBuilder out = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = reader.read(buffer)) >= 0; ) {
            out.append(buffer, 0, n);
        }
        return out.toString();
    }
}
