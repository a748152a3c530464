package unnamed;

/** An answer of the app server: HTTP status and body text. */
public final class ApiResponse {
    public final int status;
    public final String body;

    public ApiResponse(int status, String body) {
        this.status = status;
        // A null body becomes "", so callers can read body without a null check.
        this.body = body == null ? "" : body;
    }

    @Override
    public String toString() {
        return "ApiResponse(" + status + ", " + body + ")";
    }
}
