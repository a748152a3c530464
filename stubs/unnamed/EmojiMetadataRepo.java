package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** Stand-in for EmojiCompat's MetadataRepo under its renamed form: the emoji font and its emoji metadata (the font's 'meta' table 'Emji' data). */
public final class EmojiMetadataRepo {
    public final Typeface typeface;
    public final ByteBuffer metadataList;

    public EmojiMetadataRepo(Typeface typeface, ByteBuffer metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
