package unnamed;

/** Stands in for Compose's Arrangement (vertical or horizontal): where children go along the main axis, with spacing in dp. */
public class VerticalArrangement {
    public final String name;
    public final float spacing;

    public VerticalArrangement(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override
    public String toString() {
        return name;
    }
}
