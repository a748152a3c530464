package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Stand-in for androidx.core's TypefaceCompatUtil.mmap under its renamed form: the font file mapped read-only; null when it can't be opened. */
public final class BufferMapper {
    private BufferMapper() {
    }

    public static MappedByteBuffer mmap(Context context, Uri uri) {
        try {
            // file: URIs are mapped directly here, while androidx opens every URI through the
            // content resolver.
            if ("file".equals(uri.getScheme())) {
                try (FileInputStream in = new FileInputStream(new File(uri.getPath()))) {
                    FileChannel channel = in.getChannel();
                    return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
                }
            }
            try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                 FileInputStream in = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception error) {
            return null;
        }
    }
}
