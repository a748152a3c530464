package unnamed;

/**
 * Stand-in for Compose's ParagraphLayoutCache: the layout parameters of a substituted text;
 * attach() gives it the density config it lays out with, update() takes new parameters.
 */
public final class Overlay {
    public Position text;
    public float fontSize;
    public Object fontFamilyResolver;
    public int softWrap;
    public int maxLines;
    public int minLines;
    public int overflow;
    public NoOpHolder placeholders;
    public Object config;
    public boolean stale = true;

    public Overlay(Position text, float fontSize, Object fontFamilyResolver, int softWrap, int maxLines, int minLines,
            int overflow, NoOpHolder placeholders) {
        update(text, fontSize, fontFamilyResolver, softWrap, maxLines, minLines, overflow, placeholders);
    }

    public void attach(Object config) {
        if (this.config != config) {
            this.config = config;
            stale = true;
        }
    }

    public void update(Position text, float fontSize, Object fontFamilyResolver, int softWrap, int maxLines, int minLines,
            int overflow, NoOpHolder placeholders) {
        this.text = text;
        this.fontSize = fontSize;
        this.fontFamilyResolver = fontFamilyResolver;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.overflow = overflow;
        this.placeholders = placeholders;
        this.stale = true;
    }
}
