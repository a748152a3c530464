package unnamed;

/** Stand-in for Compose's AnnotatedString as a text substitution hands it over: plain text. */
public final class Position {
    public final String text;

    public Position(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Position && text.equals(((Position) o).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
