package unnamed;

import java.io.IOException;

/**
 * Stand-in for okhttp3.internal.http2.Http2Stream: the outgoing side of one stream, its
 * flow-control window (writeBytesTotal of writeBytesMaximum), error code (0 = none) and sink.
 */
public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public final Timeout writeTimeout = new Timeout();
    public long writeBytesTotal;
    public long writeBytesMaximum;
    public int errorCode;
    public boolean sourceFinished;
    public boolean sourceClosed;
    public final StreamSink sink;

    public Http2Stream(int id, Http2Connection connection, boolean outFinished, boolean inFinished) {
        this.id = id;
        this.connection = connection;
        this.writeBytesMaximum = connection.peerInitialWindowSize;
        this.sourceFinished = inFinished;
        this.sink = new StreamSink(this, outFinished);
        connection.streams.put(id, this);
    }

    public void checkOutNotClosed() {
        if (sink.closed) {
            throw Http2Stream.<RuntimeException>sneaky(new IOException("stream closed"));
        }
        if (sink.finished) {
            throw Http2Stream.<RuntimeException>sneaky(new IOException("stream finished"));
        }
        // okhttp throws StreamResetException here; this stub throws a plain IOException.
        if (errorCode != 0) {
            throw Http2Stream.<RuntimeException>sneaky(new IOException("stream was reset: " + errorCode));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public synchronized void addBytesToWriteWindow(long delta) {
        writeBytesMaximum += delta;
        notifyAll();
    }

    public synchronized boolean isOpen() {
        if (errorCode != 0) {
            return false;
        }
        // okhttp also needs response headers received before reporting closed; headers aren't
        // tracked here.
        return !((sourceFinished || sourceClosed) && (sink.finished || sink.closed));
    }

    public void cancelStreamIfNecessary() {
        boolean cancel;
        boolean open;
        synchronized (this) {
            cancel = !sourceFinished && sourceClosed && (sink.finished || sink.closed);
            open = isOpen();
        }
        if (cancel) {
            synchronized (this) {
                if (errorCode != 0) {
                    return;
                }
                errorCode = 8; // CANCEL
                notifyAll();
            }
            connection.writeSynReset(id, 8);
            connection.streams.remove(id);
        } else if (!open) {
            connection.streams.remove(id);
        }
    }
}
