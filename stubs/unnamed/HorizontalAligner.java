package unnamed;

/** Stand-in for Compose's Alignment.Horizontal: where a size goes within a space. */
public interface HorizontalAligner {
    HorizontalAligner START = (space, size, direction) -> direction == LayoutDirectionKind.Rtl ? space - size : 0;
    HorizontalAligner CENTER = (space, size, direction) -> Math.round((space - size) / 2.0f);
    HorizontalAligner END = (space, size, direction) -> direction == LayoutDirectionKind.Rtl ? 0 : space - size;

    int align(int space, int size, LayoutDirectionKind direction);
}
