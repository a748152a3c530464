package unnamed;

import java.nio.charset.Charset;

/** Stand-in for Kotlin's default charset (UTF-8) under a renamed form; see Charsets. */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private TextCharsets() {
    }
}
