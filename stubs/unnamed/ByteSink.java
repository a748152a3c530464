package unnamed;

/** Stand-in for okio.Buffer as AppUtils.canonicalizeHost writes it: the same byte buffer. */
public final class ByteSink extends Buffer {
}
