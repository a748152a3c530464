package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

/** Stand-in for androidx.core's TypefaceCompat.createFromFontInfo under its renamed form: the typeface of the first font found; null when none opens. */
public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    public static Typeface create(Context context, FontFetchResult[] fonts) {
        // The first font that opens wins here; TypefaceCompat instead picks the font closest to
        // the requested weight and style.
        for (FontFetchResult font : fonts) {
            if (font.resultCode != FontFetchResult.RESULT_OK) {
                continue;
            }
            try {
                if ("file".equals(font.uri.getScheme())) {
                    return Typeface.createFromFile(font.uri.getPath());
                }
                try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                    return new Typeface.Builder(descriptor.getFileDescriptor()).build();
                }
            } catch (Exception error) {
            }
        }
        return null;
    }
}
