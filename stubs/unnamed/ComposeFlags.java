package unnamed;

/** Stand-in for Compose's RecomposeScopeImplKt.updateChangedFlags. */
public final class ComposeFlags {
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;

    private ComposeFlags() {
    }

    /**
     * Rewrites the changed flags a restart lambda passes on: "different" (0b10) becomes
     * "same" (0b01) since the values are the ones stored, "static" (0b11) stays, and bits
     * outside the slots (bit 0, the force bit) are kept.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW;
        int highBits = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
