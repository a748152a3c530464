package unnamed;

/** Stands in for Compose's TextDecoration (mask 1 underline, 2 line-through). */
public final class TextDecorations {
    public static final TextDecorations lineThrough = new TextDecorations(2);

    public final int mask;

    public TextDecorations(int mask) {
        this.mask = mask;
    }
}
