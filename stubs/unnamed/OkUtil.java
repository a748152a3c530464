package unnamed;

/** Stand-in for okhttp3.internal.Util (the constants the files read). */
public final class OkUtil {
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private OkUtil() {
    }
}
