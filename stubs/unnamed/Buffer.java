package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/** Stand-in for okio.Buffer: a growable byte queue; size counts the readable bytes. */
public class Buffer {
    private byte[] data = new byte[64];
    private int head;
    public long size;

    private void ensure(int extra) {
        int tail = head + (int) size;
        if (tail + extra <= data.length) {
            return;
        }
        if (head > 0) {
            System.arraycopy(data, head, data, 0, (int) size);
            head = 0;
            tail = (int) size;
        }
        if (tail + extra > data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, tail + extra));
        }
    }

    public Buffer write(byte[] bytes, int offset, int count) {
        ensure(count);
        System.arraycopy(bytes, offset, data, head + (int) size, count);
        size += count;
        return this;
    }

    public Buffer write(byte[] bytes) {
        return write(bytes, 0, bytes.length);
    }

    public void write(Buffer source, long byteCount) {
        // A buffer written into itself is accepted here, while okio throws
        // IllegalArgumentException when source is this buffer.
        if (byteCount < 0 || byteCount > source.size) {
            throw new IllegalArgumentException("size=" + source.size + " byteCount=" + byteCount);
        }
        write(source.readByteArray(byteCount));
    }

    public Buffer writeByte(int b) {
        ensure(1);
        data[head + (int) size] = (byte) b;
        size++;
        return this;
    }

    public Buffer writeUtf8(String text) {
        return write(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public Buffer writeHexadecimal(long v) {
        return writeUtf8(Long.toHexString(v));
    }

    public byte[] readByteArray(long byteCount) {
        // Reading past the end throws IllegalStateException here; okio throws EOFException
        // instead.
        if (byteCount > size) {
            throw new IllegalStateException("size < " + byteCount + ": " + size);
        }
        byte[] out = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        size -= byteCount;
        return out;
    }

    public byte[] readByteArray() {
        return readByteArray(size);
    }

    public String readString(long byteCount, Charset charset) {
        return new String(readByteArray(byteCount), charset);
    }
}
