package unnamed;

/** The city chosen by the user (AppPreferences.cityLocation): its label and coordinates. */
public final class CityPoint {
    public final String label;
    public final double lat;
    public final double lon;

    /**
     * Values are stored as given, with no range check.
     */
    public CityPoint(String label, double lat, double lon) {
        this.label = label;
        this.lat = lat;
        this.lon = lon;
    }
}
