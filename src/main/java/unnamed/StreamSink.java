/*
 * Buffers outgoing bytes for one HTTP/2 stream and passes them to the connection as the stream's
 * write window allows. write sends whenever 16384 or more bytes are pending. flush drains the
 * buffer and flushes the connection after each chunk. close sends what remains marked last, or an
 * empty last write, before marking itself closed. sendChunk reserves window bytes under the stream
 * lock and writes to the connection outside that lock.
 */
package unnamed;

import java.io.InterruptedIOException;

public final class StreamSink implements Sink {

    public final Buffer buffer;

    public final Http2Stream stream;

    public final boolean finished;

    public boolean closed;

    public StreamSink(Http2Stream stream, boolean finished) {
        this.stream = stream;
        this.finished = finished;
        this.buffer = new Buffer();
    }

    public final void sendChunk(boolean last) {
        try {
            long toWrite;
            synchronized (this.stream) {
                this.stream.writeTimeout.enter();
                try {
                    // Wait until the write window opens, unless the sink is finished, closed or the stream failed.
                    while (this.stream.writeBytesTotal >= this.stream.writeBytesMaximum && !this.finished && !this.closed) {
                        int errorCode;
                        synchronized (this.stream) {
                            errorCode = this.stream.errorCode;
                        }
                        if (errorCode != 0) {
                            break;
                        }
                        try {
                            // wait releases the stream lock, and progress needs another thread to
                            // notify on the stream.
                            this.stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    this.stream.writeTimeout.exitAndThrowIfTimedOut();
                }
                this.stream.checkOutNotClosed();
                // Takes at most the open window: a maximum of 65535, a total of 60000 and 10000
                // buffered bytes give toWrite 5535. The total grows before the lock is released,
                // so no other writer claims those bytes.
                toWrite = Math.min(this.stream.writeBytesMaximum - this.stream.writeBytesTotal, this.buffer.size);
                this.stream.writeBytesTotal += toWrite;
                // last stays set only if this chunk empties the buffer, so in that example it is
                // cleared.
                last = last && toWrite == this.buffer.size;
            }
            this.stream.writeTimeout.enter();
            try {
                Http2Stream http2Stream = this.stream;
                http2Stream.connection.writeData(http2Stream.id, last, this.buffer, toWrite);
            } finally {
                this.stream.writeTimeout.exitAndThrowIfTimedOut();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void close() {
        boolean noError;
        synchronized (this.stream) {
            // A repeated close returns here without writing.
            if (this.closed) {
                return;
            }
            synchronized (this.stream) {
                noError = this.stream.errorCode == 0;
            }
        }
        // Skipped when the stream's sink is already finished, and the empty last write goes out
        // only when nothing is buffered and no error code is set.
        if (!this.stream.sink.finished) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    sendChunk(true);
                }
            } else if (noError) {
                Http2Stream http2Stream = this.stream;
                http2Stream.connection.writeData(http2Stream.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connection.flush();
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        this.buffer.write(source, byteCount);
        // Smaller tails stay buffered until flush or close.
        while (this.buffer.size >= 16384L) {
            sendChunk(false);
        }
    }

    @Override
    public final void flush() {
        synchronized (this.stream) {
            this.stream.checkOutNotClosed();
        }
        while (this.buffer.size > 0) {
            sendChunk(false);
            this.stream.connection.flush();
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
