/*
 * Adapts a HorizontalAligner to a cross-axis alignment: roundedHalfOffset forwards to align,
 * passing space first and size second. Equality and hashCode depend only on the wrapped aligner,
 * so two wrappers of equal aligners compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends NetworkUtils {
    public final HorizontalAligner alignment;

    public HorizontalCrossAxisAlignment(HorizontalAligner alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int roundedHalfOffset(int size, int space, LayoutDirectionKind direction) {
        return alignment.align(space, size, direction);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || ((other instanceof HorizontalCrossAxisAlignment)
                        && Intrinsics.areEqual(alignment, ((HorizontalCrossAxisAlignment) other).alignment));
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + alignment + ')';
    }
}
