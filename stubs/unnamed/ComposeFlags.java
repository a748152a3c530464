package unnamed;

/** Stand-in for Compose's RecomposeScopeImplKt.updateChangedFlags. */
public final class ComposeFlags {
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;

    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW;
        int highBits = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }
}
