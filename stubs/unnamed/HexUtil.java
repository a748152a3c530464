package unnamed;

/** Stand-in for okhttp3.internal's hex helpers. */
public final class HexUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private HexUtil() {
    }

    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
