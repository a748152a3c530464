package unnamed;

/** Stand-in for okio.Sink: receives bytes from a Buffer. */
public interface Sink extends java.io.Closeable, java.io.Flushable {
    /**
     * Unlike okio's Sink, write, flush and close declare no IOException.
     */
    void write(Buffer source, long byteCount);

    void flush();

    Timeout timeout();

    void close();
}
