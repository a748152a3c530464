package unnamed;

/**
 * Stand-in for Compose's NodeCoordinator as placeCentered reads it: where its layout node sits in
 * the root, in px; offsets are packed as two floats (x high, y low).
 */
public final class NodeCoordinator {
    public long positionInRoot;

    public long localToRoot(long local) {
        // Translation only; Compose also applies layer transforms.
        float x = Float.intBitsToFloat((int) (local >> 32)) + Float.intBitsToFloat((int) (positionInRoot >> 32));
        float y = Float.intBitsToFloat((int) local) + Float.intBitsToFloat((int) positionInRoot);
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
