package unnamed;

/**
 * Kind 6: the alignment of Arrangement.spacedBy(space) when none is given, Alignment.Start:
 * invoke(size, layoutDirection) places the content at 0, or at the far edge (size) right to
 * left. Also holds the index error of the list helpers.
 */
public final class ClickLambda implements Function2 {
    public final byte kind;

    public ClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        int total = ((Number) size).intValue();
        // Only ordinal 1 counts as right to left; any other value, a non-enum included, puts
        // content at 0.
        boolean rtl = layoutDirection instanceof Enum && ((Enum<?>) layoutDirection).ordinal() == 1;
        return rtl ? total : 0;
    }

    /**
     * This always throws; list helpers call it to report a bad index.
     */
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
