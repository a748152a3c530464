package unnamed;

import java.util.List;

/**
 * A small value told apart by kind: an activity-result contract (14: RequestPermission) or,
 * from gradient(), a vertical gradient brush (kind 1) over colors (ColorValue boxes).
 */
public final class ByteValue {
    public final byte kind;
    public final List colors;

    public ByteValue(byte kind) {
        this(kind, null);
    }

    private ByteValue(byte kind, List colors) {
        this.kind = kind;
        this.colors = colors;
    }

    /**
     * startY and endY are ignored, so the brush keeps only its colours, unlike Compose's
     * verticalGradient.
     */
    public static ByteValue gradient(List colors, float startY, float endY, int defaults) {
        return new ByteValue((byte) 1, colors);
    }

    public long shownColor() {
        if (colors == null || colors.isEmpty()) {
            return 0L;
        }
        return ((ColorValue) colors.get(colors.size() - 1)).value;
    }
}
