package unnamed;

import java.util.List;

/** Stand-in for Compose's TextLayoutInput: what a text layout was made from. */
public final class Appearance {
    public final String text;
    public final TextStyleSpec style;
    public final List placeholders;
    public final int maxLines;
    public final int overflow;
    public final boolean softWrap;
    public final float density;
    public final LayoutDirectionKind layoutDirection;
    public final Object fontFamilyResolver;
    public final long constraints;

    public Appearance(String text, TextStyleSpec style, List placeholders, int maxLines, int overflow, int softWrap,
            float density, LayoutDirectionKind layoutDirection, Object fontFamilyResolver, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.softWrap = softWrap != 0;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }
}
