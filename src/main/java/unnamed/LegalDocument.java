package unnamed;

/** One legal document shipped with the app: id, title and plain text. */
public final class LegalDocument {
    public final String id;
    public final String title;
    public final String text;

    public LegalDocument(String id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }

    @Override
    public String toString() {
        return "LegalDocument(id=" + id + ", title=" + title + ")";
    }
}
