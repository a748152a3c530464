package unnamed;

import java.nio.charset.Charset;

/** Stand-in for Kotlin's Charsets.UTF_8 under a renamed form; see Charsets. */
public final class Encodings {
    public static final Charset utf8 = Charsets.UTF_8;

    private Encodings() {
    }
}
