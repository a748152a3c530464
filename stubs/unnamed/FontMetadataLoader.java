package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Stand-in for EmojiCompat's FontRequestMetadataLoader under its renamed form: load hands the
 * callback to a TaskRunnable of kind 6 on the executor, which fetches the emoji font, builds its
 * typeface and metadata and reports them (or the failure) to the callback.
 */
public final class FontMetadataLoader {
    public final Context context;
    public final Object lock = new Object();
    public LoadCallback callback;
    private final Uri fontUri;

    public FontMetadataLoader(Context context, Uri fontUri) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.fontUri = fontUri;
    }

    public void load(LoadCallback callback, Executor executor) {
        synchronized (lock) {
            this.callback = callback;
        }
        executor.execute(new TaskRunnable(this, (byte) 6));
    }

    /**
     * Only checks that the uri can be opened; EmojiCompat asks the font provider through
     * FontsContractCompat.
     */
    public FontFetchResult fetchFont() {
        if ("file".equals(fontUri.getScheme())) {
            File file = new File(fontUri.getPath());
            return new FontFetchResult(fontUri, file.isFile() ? FontFetchResult.RESULT_OK : FontFetchResult.RESULT_NOT_FOUND);
        }
        try {
            context.getContentResolver().openFileDescriptor(fontUri, "r").close();
            return new FontFetchResult(fontUri, FontFetchResult.RESULT_OK);
        } catch (Exception error) {
            return new FontFetchResult(fontUri, FontFetchResult.RESULT_UNAVAILABLE);
        }
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
