package unnamed;

/** One suggestion with coordinates; distanceKm is the service's distance from the given location. */
public final class SuggestCandidate {
    public final String text;
    public final double lon;
    public final double lat;
    public final Double distanceKm;

    public SuggestCandidate(String text, double lon, double lat, Double distanceKm) {
        this.text = text;
        this.lon = lon;
        this.lat = lat;
        this.distanceKm = distanceKm;
    }

    @Override
    public String toString() {
        return text;
    }
}
