package unnamed;

import android.net.Uri;

/** Stand-in for androidx.core's FontsContractCompat.FontInfo under its renamed form: the font file's uri and its result code (0 ok, 1 not found, 2 unavailable). */
public final class FontFetchResult {
    public static final int RESULT_OK = 0;
    public static final int RESULT_NOT_FOUND = 1;
    public static final int RESULT_UNAVAILABLE = 2;
    public final Uri uri;
    public final int resultCode;

    public FontFetchResult(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
