package unnamed;

/** A request to open one of the app's legal documents by its id ("terms", "privacy", "offer"). */
public final class LegalRequest {
    public final String docId;

    public LegalRequest(String docId) {
        this.docId = docId;
    }

    @Override
    public String toString() {
        return "LegalRequest(docId=" + docId + ")";
    }
}
