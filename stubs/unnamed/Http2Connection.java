package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for okhttp3.internal.http2.Http2Connection's writer side: DATA frames (split at the
 * peer's max frame size) and resets go to an output list and out after flush().
 */
public final class Http2Connection {
    public static final class Frame {
        public final String type;
        public final int streamId;
        public final boolean endStream;
        public final byte[] data;
        public final int errorCode;

        Frame(String type, int streamId, boolean endStream, byte[] data, int errorCode) {
            this.type = type;
            this.streamId = streamId;
            this.endStream = endStream;
            this.data = data;
            this.errorCode = errorCode;
        }
    }

    public long peerInitialWindowSize = 65535;
    public int maxFrameSize = 16384;
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final List<Frame> pending = new ArrayList<>();
    public final List<Frame> flushed = new ArrayList<>();

    public synchronized void writeData(int streamId, boolean outFinished, Buffer source, long byteCount) {
        if (byteCount == 0) {
            pending.add(new Frame("DATA", streamId, outFinished, OkUtil.EMPTY_BYTE_ARRAY, 0));
            return;
        }
        while (byteCount > 0) {
            // No connection window here; okhttp also waits for and caps each frame by the
            // connection's write window.
            int toWrite = (int) Math.min(byteCount, maxFrameSize);
            byteCount -= toWrite;
            pending.add(new Frame("DATA", streamId, outFinished && byteCount == 0, source.readByteArray(toWrite), 0));
        }
    }

    public synchronized void writeSynReset(int streamId, int errorCode) {
        pending.add(new Frame("RST_STREAM", streamId, false, OkUtil.EMPTY_BYTE_ARRAY, errorCode));
    }

    public synchronized void flush() {
        flushed.addAll(pending);
        pending.clear();
    }
}
