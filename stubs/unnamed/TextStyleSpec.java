package unnamed;

/** Stand-in for Compose's TextStyle, reduced to font size (sp) and packed colour. */
public final class TextStyleSpec {
    public final float fontSize;
    public final long color;

    public TextStyleSpec(float fontSize, long color) {
        this.fontSize = fontSize;
        this.color = color;
    }

    @Override
    public String toString() {
        return "TextStyle(fontSize=" + fontSize + ", color=" + Long.toHexString(color) + ")";
    }
}
