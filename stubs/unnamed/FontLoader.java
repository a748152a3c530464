package unnamed;

import android.content.Context;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig loader: fetches the font a FontQuery names. */
public final class FontLoader {
    public final Context context;
    public final FontQuery query;

    public FontLoader(Context context, FontQuery query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }
}
