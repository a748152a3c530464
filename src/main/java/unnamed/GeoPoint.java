package unnamed;

/** A geocoded point: the suggestion's text and its coordinates. */
public final class GeoPoint {
    public final String text;
    public final double lon;
    public final double lat;

    public GeoPoint(String text, double lon, double lat) {
        this.text = text;
        this.lon = lon;
        this.lat = lat;
    }

    @Override
    public String toString() {
        return "GeoPoint(" + text + ", " + lat + "," + lon + ")";
    }
}
