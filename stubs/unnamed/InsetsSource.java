package unnamed;

/** Stands in for Compose's AndroidWindowInsets: the insets of one system bar type, in px. */
public final class InsetsSource implements SizeBox {
    public final String name;
    public int top;
    public int bottom;

    public InsetsSource(String name) {
        this.name = name;
    }

    @Override
    public int getTop() {
        return top;
    }

    @Override
    public int getBottom() {
        return bottom;
    }
}
