/*
 * Immutable holder for a byte array payload, its version number, and a flag for whether it is
 * compressed; the array is stored as given.
 */
package unnamed;

public final class EncodedPayload {
    public final int version;

    public final byte[] data;

    public final boolean compressed;

    public EncodedPayload(boolean compressed, int version, byte[] data) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
