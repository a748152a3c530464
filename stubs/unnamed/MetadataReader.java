package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for EmojiCompat's MetadataListReader under its renamed form: finds the 'meta' table of
 * an OpenType font and, in it, the data map tagged 'Emji' (the emoji metadata).
 */
public final class MetadataReader {
    private static final int META_TAG = 0x6d657461; // 'meta'
    private static final int EMJI_TAG = 0x456d6a69; // 'Emji'

    private MetadataReader() {
    }

    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        try {
            int numTables = buffer.getShort(4) & 0xFFFF;
            long metaOffset = -1;
            for (int i = 0; i < numTables; i++) {
                int record = 12 + i * 16;
                if (buffer.getInt(record) == META_TAG) {
                    metaOffset = buffer.getInt(record + 8) & 0xFFFFFFFFL;
                    break;
                }
            }
            if (metaOffset < 0) {
                throw new IOException("Cannot read metadata.");
            }
            int meta = (int) metaOffset;
            long numDataMaps = buffer.getInt(meta + 12) & 0xFFFFFFFFL;
            for (int i = 0; i < numDataMaps; i++) {
                int map = meta + 16 + i * 12;
                if (buffer.getInt(map) == EMJI_TAG) {
                    int dataOffset = buffer.getInt(map + 4);
                    int dataLength = buffer.getInt(map + 8);
                    buffer.position(meta + dataOffset);
                    ByteBuffer data = buffer.slice();
                    data.limit(dataLength);
                    // EmojiCompat's reader parses these bytes into a MetadataList; this stub
                    // returns them raw.
                    return data;
                }
            }
        } catch (IndexOutOfBoundsException error) {
            throw new IOException("Cannot read metadata.", error);
        }
        throw new IOException("Cannot read metadata.");
    }
}
